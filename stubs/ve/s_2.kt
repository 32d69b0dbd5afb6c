// Stands for kotlin.collections.MapsKt.toList (kotlin-stdlib).
package ve

object s_2 {
	@JvmStatic fun <K, V> m1(map: Map<out K, V>): List<Pair<K, V>> = map.toList()
}
