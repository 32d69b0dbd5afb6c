package app.sort

/**
 * What a list is sorted by, as stored under photo_sort_by / album_sort_by: 0 name, 1 date, any
 * other value size (for albums, the item count).
 */
enum class SortMode {
    NAME, DATE, SIZE;

    companion object option {
        // Java callers read the sort helpers through this name.
        @JvmField
        val Companion: app.util3.SortOption = app.util3.SortOption

        // The album sort popup names the name sort this way.
        @JvmField
        val ALBUM_TITLE = NAME

        @JvmStatic
        fun fromValue(value: Int): SortMode = when (value) {
            0 -> NAME
            1 -> DATE
            else -> SIZE
        }
    }
}
