/*
 * Handles the two buttons of the puzzle editor's background panel. Both hide the panel, show the
 * tools row and turn editing and touch back on for the puzzle view. Mode 0 restores the activity's
 * saved backgroundState onto the view; mode 1 stores the view's current background into that
 * state. The view's background resource mode links the two: 0 means a color, 1 a resource or
 * drawable, and 2 a custom image.
 */
package app.editor

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.BackPanelBinding
import app.layout.PuzzleLayoutBinding
import com.melvalio.photoeditortest.activity.PuzzleActivity

class BackgroundModeClickListener private constructor(
    private val mode: Int,
    private val activity: PuzzleActivity,
    private val backgroundBinding: BackPanelBinding,
    private val toolsBinding: PuzzleLayoutBinding,
) : View.OnClickListener {

    /**
     * The two overloads differ only in the order of the bindings. Passing toolsBinding before
     * backgroundBinding selects mode 0; the other order selects mode 1.
     */
    constructor(activity: PuzzleActivity, toolsBinding: PuzzleLayoutBinding, backgroundBinding: BackPanelBinding) : this(0, activity, backgroundBinding, toolsBinding)
    constructor(activity: PuzzleActivity, backgroundBinding: BackPanelBinding, toolsBinding: PuzzleLayoutBinding) : this(1, activity, backgroundBinding, toolsBinding)

    override fun onClick(view: View) {
        when (mode) {
            // Restore the saved background
            0 -> {
                activity.showPanel(toolsBinding.rvConstraintTools)
                activity.hidePanel(backgroundBinding.root)
                val puzzleView = toolsBinding.puzzleView
                puzzleView.setEditable(true)
                puzzleView.setTouchEnable(true)
                val bg2 = activity.backgroundState
                // isColor is tested before isCustomImage, so a state with both flags set is
                // restored as a color.
                if (bg2.isColor) {
                    puzzleView.setBackgroundResourceMode(0)
                    puzzleView.setBackgroundColor(bg2.colorOrResource)
                } else if (bg2.isCustomImage) {
                    puzzleView.setBackgroundResourceMode(2)
                    puzzleView.background = bg2.drawable
                } else {
                    puzzleView.setBackgroundResourceMode(1)
                    // A non-null saved drawable is applied directly. When it is null,
                    // colorOrResource is set as a resource id and onClick returns at once; for
                    // example, a stored id of a drawable resource becomes the view's background.
                    puzzleView.background = bg2.drawable ?: bg2.colorOrResource.let { puzzleView.setBackgroundResource(bg2.colorOrResource); return }
                }
            }

            // Save the current background
            else -> {
                activity.hidePanel(backgroundBinding.root)
                activity.showPanel(toolsBinding.rvConstraintTools)
                val puzzleView = toolsBinding.puzzleView
                puzzleView.setEditable(true)
                puzzleView.setTouchEnable(true)
                val bg = activity.backgroundState
                val drawable: Drawable?
                when (puzzleView.backgroundResourceMode) {
                    0 -> {
                        bg.isColor = true
                        bg.isCustomImage = false
                        // Mode 0 assumes the background is a ColorDrawable; any other drawable
                        // here throws ClassCastException.
                        bg.colorOrResource = (puzzleView.background as ColorDrawable).color
                        drawable = null
                    }

                    else -> {
                        // Any mode other than 0 and 1, not only 2, is saved as a custom image.
                        if (puzzleView.getBackgroundResourceMode() == 1) {
                            bg.isColor = false
                            bg.isCustomImage = false
                        } else {
                            bg.isColor = false
                            bg.isCustomImage = true
                        }
                        drawable = puzzleView.background
                    }
                }
                // A color is saved with a null drawable, so restoring mode 0 relies only on
                // colorOrResource.
                bg.drawable = drawable
            }
        }
    }
}
