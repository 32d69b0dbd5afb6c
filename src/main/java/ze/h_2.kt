/*
 * Abstract base over g_2 with a fixed arity of two. With no completion, toString uses
 * Reflection.renderLambdaToString.
 */
package ze

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class h_2(completion: xe.d_2<Any?>?) :
	g_2(completion), FunctionBase<Any?> {
	final override val arity = 2
	final override fun toString(): String =
		if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
