/*
 * Shrinks the background item's bitmap with FilterUtils.shrink, then switches to the main thread
 * and hands the result to PuzzleBackgroundSetter for the puzzle activity.
 */
package app.editor

import android.graphics.drawable.BitmapDrawable
import app.background.BackgroundItem
import app.filter.FilterUtils
import com.melvalio.photoeditortest.activity.PuzzleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundBitmapLoader(
    private val holder: BackgroundItem,
    private val activity: PuzzleActivity
) {

    suspend fun load() {

        val shrink = FilterUtils
            .shrink((holder.drawable as BitmapDrawable).bitmap)

        withContext(Dispatchers.Main) {
            PuzzleBackgroundSetter(activity, shrink).load()

        }
    }
}
