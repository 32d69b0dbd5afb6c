/*
 * Builds the collage screen's FragmentCollageBinding and can be passed wherever a function of
 * inflater, parent and attach flag is expected. The layout is inflated detached and added to the
 * parent if asked. Every required view is then fetched by ID through the private find helper. A
 * missing view stops construction with an exception naming its ID, so a returned binding always
 * holds all its views.
 */
package app.collage2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.FragmentCollageBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes

object CollageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCollageBinding {
        val resource = R.layout.fragment_collage
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, and the cast below relies on that.
        val root = inflater.inflate(resource, parent, false)
        if (attachToRoot) {
            // A true attach flag needs a non-null parent, otherwise the !! throws.
            parent!!.addView(root)
        }
        // These views are required by the layout but not kept in the binding.
        root.find<LinearLayout>(IdRes.bottomButtonsContainer)
        val bottomContainer = root.find<FrameLayout>(IdRes.bottomContainer)
        root.find<ConstraintLayout>(IdRes.editToolbar)
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        return FragmentCollageBinding(
            root = root as ConstraintLayout,
            bottomContainer = bottomContainer,
            imgBack = root.find(IdRes.imgBack),
            imgBackground = root.find(IdRes.img_background),
            imgSave = root.find(IdRes.imgSave),
            listBg = root.find(IdRes.list_bg),
            listFrames = root.find(IdRes.list_frames),
            llBg = root.find(IdRes.ll_bg),
            llBorder = root.find(IdRes.ll_border),
            llFrame = root.find(IdRes.ll_frame),
            progressbar = root.find(IdRes.progressbar),
            rlContainer = root.find(IdRes.rl_container),
            seekbarCorner = root.find(IdRes.seekbar_corner),
            seekbarSpace = root.find(IdRes.seekbar_space),
            tabBg = root.find(IdRes.tab_bg),
            tabBorder = root.find(IdRes.tab_border),
            tabLayout = root.find(IdRes.tab_layout)
        )
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun <T: View> View.find(id: Int): T {
    // The resource name is looked up only on failure, so the message shows the readable ID instead
    // of the number.
    return findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
