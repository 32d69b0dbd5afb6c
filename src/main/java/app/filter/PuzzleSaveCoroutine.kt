package app.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleSaveCoroutine(private val fragment: FilterDialogFragment, private val path: String) {

    /**
     * The UI steps run on Main. applyFilter runs between them on the caller's dispatcher.
     */
    suspend fun run() {

        withContext(Dispatchers.Main) {
            PreviewViewModel2(fragment).run()
        }
        val bitmap = ComponentContextWrapper.applyFilter(fragment.previewBitmap, path)
        withContext(Dispatchers.Main) {
            SetPreviewBitmapAction(fragment,bitmap).run()
        }
    }
}
