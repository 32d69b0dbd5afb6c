// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib).
package ve

object l_2 {
	@JvmStatic fun G1(items: Iterable<*>): Set<*> = items.toSet()
	@JvmStatic fun <T> z1(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
	@JvmStatic fun <T> r1(index: Int, list: List<T>): T? = list.getOrNull(index)
	@JvmStatic fun <T> l1(items: Collection<T>, more: Sequence<T>): List<T> = items.plus(more)
	@JvmStatic fun <T> x1(items: Collection<T>, more: Iterable<T>): List<T> = items.plus(more)
	@JvmStatic fun l1(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
}
