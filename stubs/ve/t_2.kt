// Stands for kotlin.collections.MapsKt.toMap and toMutableMap (kotlin-stdlib).
package ve

object t_2 {
	@JvmStatic fun <K, V> j1(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
	@JvmStatic fun <K, V> l1(map: Map<out K, V>): LinkedHashMap<K, V> = map.toMutableMap() as LinkedHashMap<K, V>
}
