/*
 * Applies the filter named by label to the bitmap of every entry in pieceDrawables, keeping their
 * order, and passes the filtered list to LoadBitmapsCoroutine on the main thread. Each entry must
 * be a BitmapDrawable.
 */
package app.editor

import android.graphics.drawable.BitmapDrawable
import app.filter.FilterUtils
import com.melvalio.photoeditortest.activity.PuzzleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleStickerLoader(
    private val activity: PuzzleActivity,
    private val label: String
) {

    suspend fun load() {

        val result = activity.pieceDrawables
            .map { drawable ->

                val bitmap = FilterUtils.applyFilter(
                    (drawable as BitmapDrawable).bitmap,
                    label
                )
                bitmap

            }

        withContext(Dispatchers.Main) {
            LoadBitmapsCoroutine(activity, result).load()

        }
    }
}
