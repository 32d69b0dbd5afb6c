/*
 * Opens the filter dialog for the puzzle piece currently being handled. Its filter items are built
 * from a 150 by 150 thumbnail of the piece's bitmap, and the full bitmap is the preview.
 */
package app.editor

import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import app.filter.FilterDialogFragment
import app.filter.FilterUtils
import com.melvalio.photoeditortest.activity.PuzzleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a suspend function of CoroutineScope, an instance can be handed straight to a coroutine
 * launch, which calls invoke and therefore load.
 */
class PieceThumbnailLoader(private val activity: PuzzleActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Launch form: the continuation argument is unused, the launch supplies its own. */
    constructor(activity: PuzzleActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        val thumbnailQuality = 150

        val ts = FilterUtils
            .toItemList(ThumbnailUtils.extractThumbnail((activity.editor.puzzleView.handlingPiece!!.drawable as BitmapDrawable).bitmap, thumbnailQuality, thumbnailQuality))

        withContext(Dispatchers.Main) {
            FilterDialogFragment().apply {
                filters = ts
                // handlingPiece is read again on the main thread and must still be non-null here.
                previewBitmap = (this@PieceThumbnailLoader.activity.editor.puzzleView.handlingPiece!!.drawable as BitmapDrawable).bitmap
                listener = this@PieceThumbnailLoader.activity
                show(this@PieceThumbnailLoader.activity.supportFragmentManager, "")
            }
        }
    }
}
