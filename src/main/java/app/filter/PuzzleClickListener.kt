/*
 * Click handler for a FilterDialogFragment. Code 0 copies the bitmap shown in the dialog's
 * imgSelection into the listener's PuzzleActivity puzzle view, then dismisses; any other code only
 * dismisses.
 */
package app.filter

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.melvalio.photoeditortest.activity.PuzzleActivity

class PuzzleClickListener(private val type: Int, private val fragment: FilterDialogFragment) :
    View.OnClickListener {

    /** The fragment-first form the filter dialog uses. */
    constructor(fragment: FilterDialogFragment, type: Int) : this(type, fragment)

    override fun onClick(view: View) {
        when (type) {

            0 -> {
                fragment.listener?.let {
                    // This needs a non-null binding, a BitmapDrawable in imgSelection and a
                    // listener that is a PuzzleActivity; otherwise the !! or a cast throws.
                    val bitmap = (fragment.binding?.imgSelection!!.drawable as BitmapDrawable).bitmap
                    val activity = it as PuzzleActivity
                    if (bitmap != null) {
                        activity.binding.puzzleView.replaceBitmap(bitmap)
                    }
                }
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
