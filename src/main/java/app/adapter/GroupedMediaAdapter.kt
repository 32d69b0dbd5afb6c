/*
 * Keeps a flat list of header rows and media rows for a grouped gallery, and keeps their selection
 * flags in step while selection mode is on. bindHolder is the toggle. Tapping a header flips it
 * and copies its state to the header.count rows right after it. Tapping a child flips only that
 * row, then works out the parent header again by rebuilding its key from the child's date or
 * folder. selectAll, deselectAll and the enter and exit methods change flags in bulk and rebind
 * every row. Selection state lives on the ListItem objects in items, so a header must be directly
 * followed by its children.
 */
package app.adapter

import androidx.recyclerview.widget.v0_2
import app.gallery.items.HeaderItem
import app.media.Favourite
import app.media.Header
import app.media.Media
import app.sort.DateMode
import format.DateFormatter
import copymove.actions.HeaderViewHolder
import copymove.actions.ImageViewHolder
import copymove.actions.VideoViewHolder
import java.util.Calendar
import java.util.Locale

abstract class GroupedMediaAdapter : v0_2() {

    /**
     * Gate for bindHolder: while false, every toggle request is ignored.
     */
    @JvmField
    var selectionMode = false
    @JvmField
    var enabled: Boolean = true

    /**
     * Rows are addressed by adapter position, and a header's children are taken to be the
     * header.count entries that follow it.
     */
    @JvmField
    var items: ArrayList<ListItem> = ArrayList()

    companion object {
        // The Java adapters call the toggle in this static form
        @JvmStatic
        fun bindHolder(adapter: GroupedMediaAdapter, position: Int, holder: SelectableViewHolder) =
            adapter.bindHolder(position, holder)
    }

    /**
     * Toggles the row at position and refreshes the affected rows; mode is fixed to DATE here, so
     * headerKey always builds date keys for Media and Favourite states.
     */
    fun bindHolder(position: Int, holder: SelectableViewHolder) {
        val mode = DateMode.DATE

        if (!selectionMode) return

        if (holder is HeaderViewHolder) {
            // Header → toggle header + all children
            val headerItem = getItem(position) as? HeaderItem ?: return

            // The header's new flag is pushed to its children, so a header tap ends with header
            // and children agreeing; a null state throws at the !! below.
            val state = items[position].getSelectionState()
            // Toggle the header's own selection
            state!!.selected = !state.selected

            val select = state.selected
            holder.setSelectionEnabled(select)

            val header = headerItem.header as Header

            // Update all children to match header state
            for (i in (position + 1)..(position + header.count)) {
                items[i].getSelectionState()?.selected = select
            }

            // Refresh the adapter
            notifyItemRangeChanged(position + 1, header.count, null)
        } else {
            // With no rows the position refers to nothing, so no toggle happens.
            if (items.isEmpty()) return

            val currentItem = items[position]
            if (!currentItem.isSelectable()) return

            // 1. Toggle the current item
            currentItem.getSelectionState()!!.selected =
                !currentItem.getSelectionState()!!.selected

            val isMediaHolder = holder is VideoViewHolder || holder is ImageViewHolder
            // Rebuilds the text of the header this row belongs to; it is null when the row's state
            // is neither Media nor Favourite, and then no header is touched.
            val key = headerKey(position, mode, isMediaHolder)

            // 2. Find the parent Header
            val headerIndex = key?.let {
                // The probe is a new object, so finding the existing row depends on HeaderItem
                // equality matching by key; without a match headerIndex stays null.
                val header = HeaderItem(Header(it, 0))
                if (!items.contains(header)) null else items.indexOf(header)
            }

            headerIndex?.let {
                val item = items[it] as HeaderItem

                item.header?.let { hdr ->
                    val header = hdr as Header

                    // 3. Only auto-select the header if ALL children are selected
                    val shouldSelectHeader = (it + 1..it + header.count).all { i ->
                        items[i].getSelectionState()!!.selected
                    }

                    // Assigned in both directions, so deselecting one child also clears the
                    // header, keeping it the AND of its children.
                    hdr.selected = shouldSelectHeader
                }

                updateHeader(it)
            }

            // 4. Update UI for the child item that was actually clicked
            holder.setSelectionEnabled(items[position].getSelectionState()!!.selected)
        }
    }

    /**
     * Returns the grouping key for a row: for image and video holders Today, Yesterday or an
     * English dd MMM yyyy date, otherwise DateFormatter output or the folder name, chosen by the
     * state's type.
     */
    private fun headerKey(
        position: Int,
        mode: DateMode,
        isMediaHolder: Boolean
    ): String? {

        val state = items[position].getSelectionState()

        // For media holders the state is cast to Media with as, so any other state throws, and
        // this branch returns before the type check below.
        if (isMediaHolder) {
            val item = state as Media
            return if (mode == DateMode.DATE) {
                item.date!!.let { timestamp ->
                    val cal = Calendar.getInstance().apply {
                        timeInMillis = timestamp
                    }
                    val mediaTimestamp = cal.timeInMillis
                    // Yesterday is found by shifting forward a day, for example a timestamp from
                    // yesterday at 18:00 plus DAY_IN_MILLIS is today at 18:00, which isToday
                    // accepts.
                    when {
                        // Check if the file date is Today
                        android.text.format.DateUtils.isToday(mediaTimestamp) -> {
                            "Today"
                        }

                        // Check if the file date is Yesterday
                        android.text.format.DateUtils.isToday(mediaTimestamp + android.text.format.DateUtils.DAY_IN_MILLIS) -> {
                            "Yesterday"
                        }

                        // Otherwise, format as "dd MMM yyyy"
                        else -> {
                            val dateFormat = java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                            dateFormat.format(cal.time)
                        }
                    }
                }
            } else {
                item.folderName ?: ""
            }
        }

        // Only non-media holders reach here; a null Media folder name becomes an empty string.
        return when (state) {

            is Media -> {
                if (mode == DateMode.DATE)
                    DateFormatter.formatDate(state.date!!)
                else
                    state.folderName ?: ""
            }

            is Favourite -> {
                if (mode == DateMode.DATE)
                    DateFormatter.formatDate(state.date)
                else
                    state.folderName
            }

            else -> null
        }
    }


    private fun updateHeader(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The mode is cleared first, then every flag is reset through deselectAll, which also rebinds
     * the rows.
     */
    fun exitSelection() {
        selectionMode = false
        deselectAll()
    }

    /**
     * Rebinds every row so holders can show selection; existing flags are kept.
     */
    fun enterSelection() {
        selectionMode = true
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ListItem = items[position]

    /**
     * Collects, in list order, the states of rows that are selected, selectable and not headers;
     * headers never appear even when selected.
     */
    fun getSelectedItems(): ArrayList<SelectionState> {

        val res = ArrayList<SelectionState>()
        for (item in items) {


            if (item !is HeaderItem && item.isSelectable() && item.getSelectionState()?.selected == true) {
                res.add(item.getSelectionState()!!)
            }
        }


        return res
    }


    /** The positions of the rows that getSelectedItems can return. */
    fun selectablePositions(): List<Int> = items.indices.filter { items[it] !is HeaderItem && items[it].isSelectable() }

    /**
     * Turns selection mode on by itself and marks every selectable row, headers included, then
     * rebinds all rows.
     */
    fun selectAll() {


        selectionMode = true

        if (items.isNotEmpty())
            for (item in items) {
                if (item.isSelectable() && item.getSelectionState() != null)
                    item.getSelectionState()!!.selected = true

            }

        notifyDataSetChanged()
    }

    /**
     * Leaves selectionMode unchanged; exitSelection turns the mode off before calling this.
     */
    fun deselectAll() {
        if (items.isNotEmpty())
            for (item in items) {
                if (item.isSelectable() && item.getSelectionState() != null)
                    item.getSelectionState()!!.selected = false
            }
        notifyDataSetChanged()
    }
}
