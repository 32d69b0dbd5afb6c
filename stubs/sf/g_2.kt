// Stands for a kotlinx.coroutines channel internal (obfuscated sf.g_2) whose l is the marker of an absent element.
package sf

object g_2 {
    @JvmField val l: Any = Any()
}
