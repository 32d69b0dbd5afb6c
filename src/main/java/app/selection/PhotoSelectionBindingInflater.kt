/*
 * Inflates the photo selection layout and wraps its root and grid list in a
 * FragmentSelectionPhotoBinding; PhotoSelectionFragment hands this object to BaseFragment to build
 * its binding.
 */
package app.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentSelectionPhotoBinding
import app.common.GalleryUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

object PhotoSelectionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectionPhotoBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectionPhotoBinding {
        // Always inflated detached; attaching is done on the next line, which needs a non-null
        // parent whenever attachToParent is true.
        val root = inflater.inflate(R.layout.fragment_selection_photo, parent, false)
        if (attachToParent) parent!!.addView(root)
        // A missing photosRecyclerView fails fast with its resource name instead of producing a
        // binding with no list.
        val photosRecyclerView = GalleryUtils.findDescendantView(
            root,
            R.id.photosRecyclerView
        ) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.photosRecyclerView)}")

        // The cast assumes the layout's root view is a ConstraintLayout and throws otherwise.
        return FragmentSelectionPhotoBinding(root as ConstraintLayout, photosRecyclerView)
    }
}
