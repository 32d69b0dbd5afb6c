/*
 * Runs FilterConfigs.processBitmap on the editor's current bitmap in the calling context, then
 * passes the result to showFilteredBitmap on the main thread.
 */
package app.editor

import app.filter.FilterConfigs
import com.melvalio.photoeditortest.activity.EditImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBackgroundBitmapJob(private val activity: EditImageActivity) {
    suspend fun run() {
        val config = FilterConfigs.processBitmap(activity.binding.photoEditorView.currentBitmap)

        withContext(Dispatchers.Main) {
            activity.showFilteredBitmap(config)
        }
    }
}
