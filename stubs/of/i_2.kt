// Stands for kotlin.text.StringsKt (kotlin-stdlib).
package of

object i_2 {
	@JvmStatic fun n1(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
	@JvmStatic fun B1(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
	@JvmStatic fun C1(text: CharSequence, range: IntRange): String = text.substring(range)
	@JvmStatic fun F1(text: CharSequence): CharSequence = text.trim()
}
