/*
 * Renders the grouped files into the album adapter once they arrive. The progress bar is hidden in
 * every case. A non-empty map replaces the adapter's items with headers and media, while an empty
 * map shows the empty state.
 */
package app.album.detail

import android.view.View

import com.melvalio.gallery.databinding.FragmentAlbumDetailBinding
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment

import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import app.media.Header
import app.media.Media

class AlbumDetailStateHandler(
    private val fragment: AlbumDetailFragment,
    private val binding: FragmentAlbumDetailBinding
) : (Map<String, ArrayList<Media>>) -> Unit {

    override fun invoke(groupedFiles: Map<String, ArrayList<Media>>) {
        binding.progressBar.visibility = View.GONE
        if (groupedFiles.isNotEmpty()) {
            fragment.run {
                adapter.items.apply {
                    clear()

                    // One header per group, followed by the group's media
                    groupedFiles.forEach { (date, mediaList) ->
                        val headerDate = Header(date, mediaList.size)

                        add(
                            HeaderItem(
                                headerDate
                            )
                        )
                        val items: List<MixedMediaItem> =
                            mediaList.map {
                                MixedMediaItem(it)
                            }
                        addAll(items)
                    }
                }
                // The whole list was replaced, so a full refresh is signalled instead of
                // item-level changes.
                adapter.notifyDataSetChanged()
            }
        } else fragment.showEmptyState()
    }
}
