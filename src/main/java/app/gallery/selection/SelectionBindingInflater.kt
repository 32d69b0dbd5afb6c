/*
 * Inflates the selection screen layout and binds its four required child views into a
 * FragmentSelectionBinding, checking each one in the way generated view binding does. The object
 * is itself the three-argument inflate function, so it can be passed wherever a binding factory is
 * expected.
 */
package app.gallery.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.GalleryUtils
import com.melvalio.gallery.databinding.FragmentSelectionBinding
import com.melvalio.gallery.ui.customview.MyViewPager
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

object SelectionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentSelectionBinding {
        // The view is inflated with attachToParent false and added by hand, so root is the
        // layout's own root rather than the parent. viewGroup must be non-null when attachToParent
        // is true, or !! throws.
        val root = layoutInflater.inflate(R.layout.fragment_selection, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(root)
        }
        // Holds the id of the view being looked up, so a missing one can be reported.
        var missingId = R.id.btnDoneImages
        // The lookups are nested in a fixed order and missingId moves forward before each one, so
        // the first absent view is the one reported; if the toolbar is missing, for example,
        // missingId holds selectionToolbar.
        val btnDoneImages = GalleryUtils.findChildViewById(root, R.id.btnDoneImages) as MaterialButton?
        if (btnDoneImages != null) {
            missingId = R.id.selectionTabLayout
            val selectionTabLayout = GalleryUtils.findChildViewById(root, R.id.selectionTabLayout) as TabLayout?
            if (selectionTabLayout != null) {
                missingId = R.id.selectionToolbar
                val selectionToolbar = GalleryUtils.findChildViewById(root, R.id.selectionToolbar) as MaterialToolbar?
                if (selectionToolbar != null) {
                    missingId = R.id.selectionViewPager
                    val selectionViewPager = GalleryUtils.findChildViewById(root, R.id.selectionViewPager) as MyViewPager?
                    if (selectionViewPager != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        return FragmentSelectionBinding(
                            root as ConstraintLayout,
                            btnDoneImages,
                            selectionTabLayout,
                            selectionToolbar,
                            selectionViewPager
                        )
                    }
                }
            }
        }
        // The failure is reported as a NullPointerException that carries the full resource name of
        // the missing id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
