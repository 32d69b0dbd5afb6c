/*
 * Applies the filter at path to the fragment's preview bitmap. It runs PreviewViewModel2 on Main
 * first, then applies the filter in the calling coroutine's context, then hands the result back on
 * Main through SetPreviewBitmapAction.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleSaveCoroutine(private val fragment: FilterDialogFragment, private val path: String) : suspend (CoroutineScope) -> Unit {

    /** Launch form: the continuation argument is unused, the launch supplies its own. */
    constructor(fragment: FilterDialogFragment, path: String, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, path)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        withContext(Dispatchers.Main) {
            PreviewViewModel2(fragment).run()
        }
        // This runs on whatever dispatcher launched the coroutine, so it leaves Main only if that
        // launch did.
        val bitmap = ComponentContextWrapper.applyFilter(fragment.previewBitmap, path)
        withContext(Dispatchers.Main) {
            SetPreviewBitmapAction(fragment,bitmap).run()
        }
    }
}
