/*
 * Builds a FragmentPhotoBinding by inflating fragment_photo and checking required child views one
 * by one in a fixed order. The view is inflated unattached and added to the container by hand only
 * when attachToRoot is true. The first missing view stops the chain, and its id names the error.
 * When all views are present, the root and five views go into the binding.
 */
package app.gallery.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.FragmentPhotoBinding
import app.common.GalleryUtils
import com.airbnb.lottie.LottieAnimationView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.textview.MaterialTextView
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

object PhotoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentPhotoBinding {
        // Inflating with attach set to false returns the layout root itself rather than the
        // container, which is what the binding is built from.
        val view = inflater.inflate(R.layout.fragment_photo, container, false)
        if (attachToRoot) {
            // container must be non-null when attachToRoot is true, or the !! throws.
            container!!.addView(view)
        }
        // Holds the id checked last, so the error can name the missing view.
        var id = R.id.fastScroller
        // fastScroller, homeAnim and mainToolbar are checked only for presence and are not stored
        // in the binding.
        if (GalleryUtils.findChildViewById(view, R.id.fastScroller) as RecyclerViewFastScroller? != null) {
            id = R.id.homeAnim
            if (GalleryUtils.findChildViewById(view, R.id.homeAnim) as LottieAnimationView? != null) {
                id = R.id.imgPremium
                val imgPremium = GalleryUtils.findChildViewById(view, R.id.imgPremium) as AppCompatImageView?
                if (imgPremium != null) {
                    id = R.id.imgSearch
                    val imgSearch = GalleryUtils.findChildViewById(view, R.id.imgSearch) as AppCompatImageView?
                    if (imgSearch != null) {
                        id = R.id.mainToolbar
                        if (GalleryUtils.findChildViewById(view, R.id.mainToolbar) as RelativeLayout? != null) {
                            id = R.id.photoRecyclerView
                            val photoRecyclerView = GalleryUtils.findChildViewById(view, R.id.photoRecyclerView) as RecyclerView?
                            if (photoRecyclerView != null) {
                                id = R.id.swipeRefreshLayout
                                val swipeRefreshLayout = GalleryUtils.findChildViewById(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                                if (swipeRefreshLayout != null) {
                                    id = R.id.txtPhotoSort
                                    val txtPhotoSort = GalleryUtils.findChildViewById(view, R.id.txtPhotoSort) as MaterialTextView?
                                    if (txtPhotoSort != null) {
                                        // The root must be a ConstraintLayout, or the cast throws.
                                        return FragmentPhotoBinding(
                                                view as ConstraintLayout,
                                                imgPremium,
                                                imgSearch,
                                                photoRecyclerView,
                                                swipeRefreshLayout,
                                                txtPhotoSort
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all views through photoRecyclerView are found but swipeRefreshLayout is
        // missing, id still holds swipeRefreshLayout and the message names its resource.
        val name = view.resources.getResourceName(id)
        // A missing view fails with NullPointerException rather than returning a null binding.
        throw NullPointerException("Missing required view with ID: $name")
    }
}
