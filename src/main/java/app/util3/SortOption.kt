package app.util3

import app.sort.SortField
import app.sort.SortMode

/**
 * Reads the stored sort ints back as a sort mode (what is sorted by) and a sort direction.
 */
object SortOption {
    @JvmStatic
    fun fromValue(value: Int): SortMode = SortMode.fromValue(value)

    @JvmStatic
    fun sortModeOf(value: Int): SortMode = SortMode.fromValue(value)

    @JvmStatic
    fun orderOf(value: Int): SortField = SortField.orderOf(value)

    @JvmStatic
    fun sortFieldOf(value: Int): SortField = SortField.orderOf(value)
}
