/*
 * Holds the collage screen's views and gives extra names to some of them. Each alias returns the
 * very same view object, so a change made through one name shows through the other. inflate hands
 * all the work to CollageBindingInflater.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.collage2.CollageBindingInflater

/**
 * Binding of fragment_collage. The collage screen reads some views under a second name: the frame
 * list is rvLayout, the background list rvBackground, the canvas container layoutContainer (Java:
 * collageContainer), the background image transparentLayoutView.
 */
class FragmentCollageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bottomContainer: FrameLayout,
    @JvmField val imgBack: ImageView,
    @JvmField val imgBackground: ImageView,
    @JvmField val imgSave: ImageView,
    @JvmField val listBg: RecyclerView,
    @JvmField val listFrames: RecyclerView,
    @JvmField val llBg: LinearLayout,
    @JvmField val llBorder: LinearLayout,
    @JvmField val llFrame: LinearLayout,
    @JvmField val progressbar: ProgressBar,
    @JvmField val rlContainer: RelativeLayout,
    @JvmField val seekbarCorner: SeekBar,
    @JvmField val seekbarSpace: SeekBar,
    @JvmField val tabBg: LinearLayout,
    @JvmField val tabBorder: LinearLayout,
    @JvmField val tabLayout: LinearLayout
) : ViewBinding {
    @JvmField val collageContainer: RelativeLayout = rlContainer

    val layoutContainer: RelativeLayout get() = rlContainer
    val transparentLayoutView: ImageView get() = imgBackground
    val rvLayout: RecyclerView get() = listFrames
    val rvBackground: RecyclerView get() = listBg
    /**
     * These aliases, not listed in the class comment, map seekPadding to seekbarSpace and
     * seekCorner to seekbarCorner. The three layout names below map to llFrame, llBorder and llBg.
     */
    val seekPadding: SeekBar get() = seekbarSpace
    val seekCorner: SeekBar get() = seekbarCorner
    val layoutLayout: LinearLayout get() = llFrame
    val layoutBorder: LinearLayout get() = llBorder
    val layoutBackground: LinearLayout get() = llBg

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentCollageBinding =
            CollageBindingInflater(inflater, parent, attachToRoot)
    }
}
