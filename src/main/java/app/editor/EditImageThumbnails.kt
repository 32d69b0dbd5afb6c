/*
 * Rebuilds the edit activity's thumbnail list: clears it, cuts a 150 by 150 thumbnail from the
 * editor view's current bitmap, adds its FilterUtils item list, then runs EditToolsSetup on the
 * main thread.
 */
package app.editor

import android.media.ThumbnailUtils
import app.filter.FilterUtils
import com.melvalio.photoeditortest.activity.EditImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditImageThumbnails(private val activity: EditImageActivity) {

    suspend fun load() {

        activity.thumbnails.clear()

        val bitmap = ThumbnailUtils.extractThumbnail(
            activity.binding.photoEditorView.currentBitmap,
            150,
            150
        )

        activity.thumbnails.addAll(FilterUtils.toItemList(bitmap))

        withContext(Dispatchers.Main) {
            EditToolsSetup(activity).load()

        }
    }
}
