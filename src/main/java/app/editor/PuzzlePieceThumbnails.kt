/*
 * Rebuilds the activity's piece thumbnail list from a 150 by 150 thumbnail of the first puzzle
 * piece only, then runs PuzzleRecyclerSetup on the main thread; clearing first keeps repeated
 * calls from stacking items.
 */
package app.editor

import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import app.filter.FilterUtils
import drawing.layout.ZoomDrawable
import com.melvalio.photoeditortest.activity.PuzzleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzlePieceThumbnails(private val activity: PuzzleActivity) {

    suspend fun load() {

        activity.pieceThumbnails.clear()

        val bitmap =
            (activity.editor.puzzleView.puzzlePieces[0] as ZoomDrawable).drawable as BitmapDrawable

        val thumbnail = ThumbnailUtils.extractThumbnail(bitmap.bitmap, 150, 150)

        activity.pieceThumbnails.addAll(FilterUtils.toItemList(thumbnail))

        withContext(Dispatchers.Main) {
            PuzzleRecyclerSetup(activity).load()
        }
    }
}
