package utils

/**
 * True when index names an element of this list.
 */
fun List<*>.isValidIndex(index: Int): Boolean = index in indices
