package app.sort

/**
 * Sort direction, as stored under photo_sort_order / album_sort_order: 0 ascending, any other
 * value descending.
 */
enum class SortField {
    SORT_ORDER_ASCENDING, SORT_ORDER_DESCENDING;

    companion object option {
        // Java callers read the sort helpers through this name.
        @JvmField
        val Companion: app.util3.SortOption = app.util3.SortOption

        @JvmStatic
        fun orderOf(value: Int): SortField =
            if (value == 0) SORT_ORDER_ASCENDING else SORT_ORDER_DESCENDING
    }
}
