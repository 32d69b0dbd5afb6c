/*
 * Inflates fragment_home and binds its required children into a HomeBinding, usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> HomeBinding function is expected. The InflateReference
 * arguments give the arity 3, the owner class, the name and the JVM signature of the inflate it
 * stands for. Each required child is looked up by id, and a missing one raises
 * NullPointerException with its resource name. A layout that drops an id therefore fails at
 * inflate time rather than later.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.BannerBinding
import app.binding2.HomeBinding
import androidx.viewbinding.ViewBindings
import com.melvalio.gallery.ui.customview.MyViewPager
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.adapter.InflateReference

// Function reference to the home screen binding's inflate.
class HomeBindingInflater : InflateReference(
    3, HomeBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melvalio/gallery/databinding/FragmentHomeBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, HomeBinding> {
    /**
     * The view is inflated with attachToRoot false and added to p2 by hand only when p3 is true,
     * so p2 must be non-null whenever p3 is true. When p2 is given, its layout params size the
     * root whether or not the view is attached.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): HomeBinding {
            val view = p1.inflate(R.layout.fragment_home, p2, false)
            if (p3) {
                p2!!.addView(view)
            }


            // The banner is an included layout, so it gets its own BannerBinding. A missing id
            // leaves bannerBinding null and raises the exception below.
            val bannerLayoutViewID = R.id.bannerLayout
            val bannerLayout = ViewBindings.findChildViewById<View>(view, bannerLayoutViewID)
            val bannerBinding = bannerLayout?.let { BannerBinding.bindBanner(it) }
            if (bannerBinding == null) {
                val missingId = view.resources.getResourceName(bannerLayoutViewID)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }


            val homeNavViewViewID = R.id.homeNavView
            val homeNavView = ViewBindings.findChildViewById<View>(view, homeNavViewViewID) as BottomNavigationView?
            if (homeNavView == null) {
                val missingId = view.resources.getResourceName(homeNavViewViewID)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }


            val homeViewPagerViewID = R.id.homeViewPager
            val homeViewPager = ViewBindings.findChildViewById<View>(view, homeViewPagerViewID) as MyViewPager?
            if (homeViewPager == null) {
                val missingId = view.resources.getResourceName(homeViewPagerViewID)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }


            val selectionLayoutViewID = R.id.selectionLayout
            val selectionLayout = ViewBindings.findChildViewById<View>(view, selectionLayoutViewID) as FrameLayout?
            if (selectionLayout == null) {
                val missingId = view.resources.getResourceName(selectionLayoutViewID)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }


            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return HomeBinding(view as ConstraintLayout, bannerBinding, homeNavView, homeViewPager, selectionLayout)
        }

    companion object {
        @JvmField val INSTANCE = HomeBindingInflater()
    }
}
