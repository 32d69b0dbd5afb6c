// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), under its own and its short member names.
package pb

object Intrinsics {
	@JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) =
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)
	@JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
	@JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
	@JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
	@JvmStatic fun n(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)
	@JvmStatic fun l(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)
	@JvmStatic fun j(value: Any?) = checkNotNull(value)
	@JvmStatic fun c(first: Any?, second: Any?): Boolean = areEqual(first, second)
}
