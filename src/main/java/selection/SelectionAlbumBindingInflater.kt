/*
 * Inflates the album-selection layout and turns it into FragmentSelectionAlbumBinding. The view is
 * inflated detached and added to the container only when attach is true, and the single
 * albumRecyclerView child is looked up by ID.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvalio.gallery.databinding.FragmentSelectionAlbumBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

object SelectionAlbumBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectionAlbumBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentSelectionAlbumBinding {
        val rootView = inflater.inflate(R.layout.fragment_selection_album, container, false)
        // When attach is true the container must be non-null, or the !! throws.
        if (attach) container!!.addView(rootView)
        val albumRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.albumRecyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.albumRecyclerView)}")
        // The layout root must be a ConstraintLayout, or this cast throws.
        return FragmentSelectionAlbumBinding(rootView as ConstraintLayout, albumRecyclerView)
    }
}
