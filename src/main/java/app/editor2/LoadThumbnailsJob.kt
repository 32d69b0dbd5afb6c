/*
 * Refills the filter thumbnails from a 150x150 center crop of the editor's current bitmap, then
 * sets up the filter panel on the main thread. Clearing the list first keeps repeated loads from
 * stacking duplicates.
 */
package app.editor2

import android.media.ThumbnailUtils
import app.binding2.EditorLayoutBinding
import app.filter.FilterUtils
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadThumbnailsJob(
    fragment: EditorFragment
) {
    fragment.thumbnails.apply {
        clear()
        addAll(
            (fragment.binding as EditorLayoutBinding?)?.photoEditorView?.currentBitmap!!
                .run { ThumbnailUtils.extractThumbnail(this, 150, 150) }
                .run(FilterUtils::toFilterItems)
        )
    }

    withContext(Dispatchers.Main) {
        setupFilterPanelJob(fragment)
    }
}
