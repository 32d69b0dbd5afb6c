/*
 * Inflates the favorites fragment layout and gathers its required child views into an
 * AlbumLayoutBinding, following the inflate-then-bind view binding pattern. The layout is inflated
 * unattached and is added to the container only when asked. Each view is then looked up by id, and
 * any absent one aborts with a NullPointerException naming the missing resource. The selection
 * bar's views are searched inside the selection view rather than the root. They are packed into a
 * PreviewMoreBinding first, which becomes part of the returned binding together with the banner
 * binding.
 */
package app.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AlbumLayoutBinding
import app.binding2.PreviewMoreBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

object FavoriteBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, app.binding2.AlbumLayoutBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): app.binding2.AlbumLayoutBinding {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // container, which the lookups and the final cast rely on; attaching is done by hand
        // below.
        val root = inflater.inflate(R.layout.fragment_favorite, container, false)
        if (attachToParent) {
                // container must be non-null whenever attachToParent is true, or !! throws
                // NullPointerException.
                container!!.addView(root)
        }
        val id = R.id.bannerLayout
        // Every lookup follows this rule: a missing id throws NullPointerException whose message
        // carries the full name from getResourceName. A layout edit that drops a view therefore
        // fails here at inflation rather than at first use.
        val bannerLayout = root.findViewById<View?>(id) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

        // The banner sub-layout gets its own binding, built from the view just found.
        val banner = app.binding2.BannerBinding.bindBanner(bannerLayout)
        val btnAddPhoto: MaterialButton = root.findViewById(R.id.btnAddPhoto) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnAddPhoto)}")
        val btnShare: MaterialButton = root.findViewById(R.id.btnShare) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btnShare)}")
        val  favHorizontal: HorizontalScrollView = root.findViewById(R.id.favHorizontal) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.favHorizontal)}")
        val  favRecyclerView: RecyclerView = root.findViewById(R.id.favRecyclerView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.favRecyclerView)}")

        val favoriteToolbar: MaterialToolbar = root.findViewById(R.id.favoriteToolbar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.favoriteToolbar)}")
        val selectionId = R.id.selection
        // The selection view serves both as the search scope for the next eight views and, after
        // the cast below, as the root of their binding.
        val selection = root.findViewById<View?>(selectionId) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(selectionId)}")
        // Searched from selection, so these ids must sit inside that sub-tree; a matching id
        // elsewhere under root would not be found.
        val  imgFav: androidx.appcompat.widget.AppCompatImageView = selection.findViewById(R.id.imgFav) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgFav)}")
        val  imgSelectionDelete: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionDelete) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionDelete)}")
        val  imgSelectionFav: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionFav) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionFav)}")
        val  imgSelectionLock: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionLock) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionLock)}")
        val  imgSelectionMore: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionMore) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionMore)}")
        val  imgSelectionMove: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionMove) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionMove)}")
        val  imgSelectionShare: androidx.appcompat.widget.LinearLayoutCompat = selection.findViewById(R.id.imgSelectionShare) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.imgSelectionShare)}")
        val  txtFav: com.google.android.material.textview.MaterialTextView = selection.findViewById(R.id.txtFav) ?: throw NullPointerException("Missing required view with ID: ${selection.resources.getResourceName( R.id.txtFav)}")
        // This cast throws ClassCastException if the selection view in the layout is not a
        // LinearLayoutCompat.
        val selectionBind =  PreviewMoreBinding(
            selection as androidx.appcompat.widget.LinearLayoutCompat,
            imgFav,
            imgSelectionDelete,
            imgSelectionFav,
            imgSelectionLock,
            imgSelectionMore,
            imgSelectionMove,
            imgSelectionShare,
            txtFav,
            1)
        // Lookups go back to root for the views outside the selection bar.
        val selectionLayout: FrameLayout = root.findViewById(R.id.selectionLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R. id.selectionLayout)}")
        val txtFileNoFound: com.google.android.material.textview.MaterialTextView = root.findViewById(R.id.txtFileNoFound) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.txtFileNoFound)}")

        // The root cast requires the layout's top view to be a ConstraintLayout. All arguments are
        // positional, so their order must match AlbumLayoutBinding's constructor exactly.
        return  AlbumLayoutBinding(root as androidx.constraintlayout.widget.ConstraintLayout,
            banner,btnAddPhoto,btnShare,favHorizontal,favRecyclerView,favoriteToolbar,selectionBind,selectionLayout,
           txtFileNoFound
         )
    }
}
