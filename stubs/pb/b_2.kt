// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
package pb

import kotlin.jvm.internal.Intrinsics

object b_2 {
	@JvmStatic fun n(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
	@JvmStatic fun l(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
	@JvmStatic fun j(value: Any?) = Intrinsics.checkNotNull(value)
	@JvmStatic fun c(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
	@JvmStatic fun a1(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}
