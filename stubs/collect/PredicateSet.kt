// Stands for Guava's Sets.FilteredSet and Sets.FilteredSortedSet (com.google.common.collect): live views handed on to Sets.filter.
package collect

import com.google.common.base.Predicate
import com.google.common.collect.ForwardingSet
import com.google.common.collect.Sets
import java.util.SortedSet

open class PredicateSet(@JvmField val unfiltered: Set<*>, @JvmField val predicate: Predicate<Any?>) : ForwardingSet<Any?>() {
	@Suppress("UNCHECKED_CAST")
	override fun delegate(): MutableSet<Any?> = Sets.filter(unfiltered as MutableSet<Any?>, predicate)
}

class PredicateSortedSet(unfiltered: SortedSet<*>, predicate: Predicate<Any?>) : PredicateSet(unfiltered, predicate), SortedSet<Any?> {
	@Suppress("UNCHECKED_CAST")
	private val view: SortedSet<Any?>
		get() = Sets.filter(unfiltered as SortedSet<Any?>, predicate)

	override fun delegate(): MutableSet<Any?> = view
	override fun comparator(): Comparator<in Any?>? = view.comparator()
	override fun subSet(fromElement: Any?, toElement: Any?): SortedSet<Any?> = view.subSet(fromElement, toElement)
	override fun headSet(toElement: Any?): SortedSet<Any?> = view.headSet(toElement)
	override fun tailSet(fromElement: Any?): SortedSet<Any?> = view.tailSet(fromElement)
	override fun first(): Any? = view.first()
	override fun last(): Any? = view.last()
}
