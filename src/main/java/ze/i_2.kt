/*
 * Abstract base over c_2 whose arity is set at construction. With no completion, toString uses
 * Reflection.renderLambdaToString.
 */
package ze

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class i_2(override val arity: Int, completion: xe.d_2<Any?>?) :
	c_2(completion), FunctionBase<Any?> {
	override fun toString(): String =
		if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
