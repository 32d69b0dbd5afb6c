/*
 * Filters the gallery adapter's items by media title, off the main thread. performFiltering builds
 * the matching list, and publishResults stores it as the adapter's filteredItems and asks the
 * adapter to refresh.
 */
package app.listener

import android.widget.Filter
import app.adapter.ListItem
import app.gallery.items.MixedMediaItem
import app.media.Media
import app.pdf.GalleryItemAdapter
import java.util.ArrayList

class SearchFilter(val baseAdapter: GalleryItemAdapter) :
        Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint.toString().lowercase()
        val filteredList = ArrayList<ListItem>()

        // An empty query keeps every ListItem, including items that are not media.
        if (query.isEmpty()) {
            filteredList.addAll(baseAdapter.items.filterIsInstance<ListItem>())
        } else {
            // Otherwise an item is kept only if it is a MixedMediaItem whose title contains the
            // query, with both lowercased and trimmed. For example, the query " Cat" matches "My
            // Cat.jpg". A null title never matches.
            baseAdapter.items.forEach { item ->
                if (item is MixedMediaItem &&
                                (item.getContent() as Media)
                                        .title
                                        ?.lowercase()
                                        ?.trim()
                                        ?.contains(query.lowercase().trim()) == true
                ) {
                    // Each match is wrapped in a new MixedMediaItem around the same content.
                    filteredList.add(MixedMediaItem(item.getContent()))
                }
            }
        }
        val filterResults = FilterResults()
        filterResults.values = filteredList
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        baseAdapter.filteredItems = @Suppress("UNCHECKED_CAST") ArrayList(results?.values as ArrayList<ListItem>)
        baseAdapter.updateList()
    }
}
