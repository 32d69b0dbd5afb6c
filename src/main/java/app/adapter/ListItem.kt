package app.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a grouped media list: its view type, how it binds into a holder, and the selection
 * state it carries (a Header for header rows, the Media or album otherwise).
 */
abstract class ListItem {
    abstract val viewType: Int

    abstract fun bind(holder: RecyclerView.ViewHolder, inSelectionMode: Boolean)

    abstract fun isSelectable(): Boolean

    abstract fun getSelectionState(): SelectionState?
}
