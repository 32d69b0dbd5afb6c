package app.callback

/**
 * Told when an item is taken off a selection strip (SelectionAdapter's photo mode).
 */
fun interface SelectionListener {
    fun onSelectionRemoved(item: Any?)
}
