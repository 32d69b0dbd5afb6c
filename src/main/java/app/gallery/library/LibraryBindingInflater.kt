/*
 * Inflates the library screen layout and wraps its toolbar, recycler and sort label in a
 * FragmentLibraryBinding, failing at once when any of them is absent.
 */
package app.gallery.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentLibraryBinding
import app.common.GalleryUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

/**
 * Binding inflater for [FragmentLibraryBinding].
 */
object LibraryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibraryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLibraryBinding {
        // Inflated unattached and added by hand below, so the root is returned either way and
        // attached only when asked.
        val root = inflater.inflate(
            R.layout.fragment_library, parent, false
        )
        // A true attachToParent needs a non-null parent, or the !! throws.
        if (attachToParent) parent!!.addView(root)

        // Each required view is searched below the root; a miss throws NullPointerException naming
        // the resource id.
        val mediaCollectionListToolbar = GalleryUtils.findDescendantView(root, R.id.albumToolbar) as MaterialToolbar?
        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.albumToolbar)}")

        val mainRecycler = GalleryUtils.findDescendantView(root, R.id.libraryRecyclerView) as RecyclerView?
        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.libraryRecyclerView)}")

        val txtAlbumSort = GalleryUtils.findDescendantView(root, R.id.txtAlbumSort) as MaterialTextView?
        ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtAlbumSort)}")

        // The layout's root must be a ConstraintLayout for this cast to succeed.
        return FragmentLibraryBinding(root as ConstraintLayout, mainRecycler, mediaCollectionListToolbar, txtAlbumSort)
    }
}
