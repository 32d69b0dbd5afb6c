// Stands for Guava's ImmutableSet and RegularImmutableSet.EMPTY (com.google.common.collect), as Hilt's generated flag binding reads them.
package collect

import com.google.common.collect.ImmutableSet

object FrozenSet {
	// ImmutableSet's largest table size times its load factor
	const val CUTOFF = 751619276
}

class ArrayFrozenSet private constructor(private val set: ImmutableSet<Any?>) {
	val elementCount: Int
		get() = set.size

	fun isEmpty(): Boolean = set.isEmpty()

	fun readOnlyIterator(): Iterator<Any?> = set.iterator()

	companion object {
		// No module binds @DisableFragmentGetContextFix, so the bound set is empty
		@JvmField
		val EMPTY = ArrayFrozenSet(ImmutableSet.of())
	}
}
