/*
 * Represents a date header row that can be selected, with its Header as the selection state.
 * Binding shows the title and turns the stored titles Today and Yesterday into localized strings.
 * The selection icon is shown only in selection mode, checked or unchecked from header.selected.
 * Two items are equal when their header titles match.
 */
package app.gallery.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterItem
import app.collect.DispatchLambda2
import app.media.Header
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import copymove.actions.HeaderViewHolder

class HeaderItem(val header: Header?) : AdapterItem() {

    override val viewType: Int
        get() = 4

    override fun bind(holder: RecyclerView.ViewHolder, inSelectionMode: Boolean) {
        // A null header leaves the holder showing whatever it was last bound with.
        val header = header ?: return
        // The holder must be a HeaderViewHolder, otherwise the cast throws.
        val headerVH = holder as HeaderViewHolder
        val binding = headerVH.binding

        binding.headerView.text = when (header.title) {
            "Today" -> binding.root.context.getString(R.string.today)
            "Yesterday" -> binding.root.context.getString(R.string.yesterday)
            else -> header.title
        }
        binding.selectionView.visibility = if (inSelectionMode) View.VISIBLE else View.GONE
        AppUtils.setOnClickAction(binding.selectionView, DispatchLambda2(headerVH, 27))
        binding.selectionView.setImageResource(if (header.selected) R.drawable.ic_medium_selected else R.drawable.ic_medium_unselected)
    }

    override fun getSelectionState() = header

    override fun isSelectable() = true

    override fun equals(other: Any?) =
        other is HeaderItem && (header as Header).title == (other.getSelectionState() as Header).title

    override fun hashCode() = true.hashCode() * 31 + (header?.hashCode() ?: 0)
}
