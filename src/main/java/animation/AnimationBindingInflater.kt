/*
 * Inflates the animation fragment layout and wraps its seven required child views in an
 * AnimationBinding. The root is always inflated detached, then added to parent only when the flag
 * is true. Views are looked up in a fixed order, and each lookup runs only if the one before it
 * found its view. The id variable is updated before each lookup, so a missing view raises a
 * NullPointerException that names that exact resource.
 */
package animation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.AnimationBinding
import app.common.ViewBinders
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

object AnimationBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AnimationBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        b: Boolean
    ): AnimationBinding {

        // With attachToRoot false, inflate returns the layout's own root rather than parent, so
        // root is always the fragment_animation view; parent only supplies layout params here.
        val root = inflater.inflate(
            R.layout.fragment_animation,
            parent,
            false
        )

        // A true flag needs a non-null parent, or the !! throws.
        if (b) {
            parent!!.addView(root)
        }

        // Tracks the id of the view being looked up, for the error message
        var id = IdRes.btnAdd
        // If btnAdd is missing, id still holds IdRes.btnAdd from its initialisation, so the error
        // names that view.
        val btnAdd: FloatingActionButton? = ViewBinders.findChildViewById(root, IdRes.btnAdd)
        if (btnAdd != null) {
            id = IdRes.fastScroller
            val fastScroller: RecyclerViewFastScroller? =
                ViewBinders.findChildViewById(root, IdRes.fastScroller)
            if (fastScroller != null) {
                id = IdRes.photoRecyclerView
                val photoRecyclerView: RecyclerView? =
                    ViewBinders.findChildViewById(root, IdRes.photoRecyclerView)
                if (photoRecyclerView != null) {
                    id = IdRes.selectionLayout
                    val selectionLayout: FrameLayout? =
                        ViewBinders.findChildViewById(root, IdRes.selectionLayout)
                    if (selectionLayout != null) {
                        id = IdRes.selectionToolbar
                        val selectionToolbar: MaterialToolbar? =
                            ViewBinders.findChildViewById(root, IdRes.selectionToolbar)
                        if (selectionToolbar != null) {
                            id = IdRes.swipeRefreshLayout
                            val swipeRefreshLayout: SwipeRefreshLayout? =
                                ViewBinders.findChildViewById(root, IdRes.swipeRefreshLayout)
                            if (swipeRefreshLayout != null) {
                                id = IdRes.tvNoData
                                val tvNoData: TextView? =
                                    ViewBinders.findChildViewById(root, IdRes.tvNoData)
                                if (tvNoData != null) {
                                    // This is reached only when all seven lookups succeeded; the
                                    // cast needs the layout's root to be a ConstraintLayout, or it
                                    // throws ClassCastException.
                                    return AnimationBinding(
                                        root as ConstraintLayout,
                                        btnAdd,
                                        fastScroller,
                                        photoRecyclerView,
                                        selectionLayout,
                                        selectionToolbar,
                                        swipeRefreshLayout,
                                        tvNoData
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if photoRecyclerView is missing, id was set to IdRes.photoRecyclerView just
        // before its lookup, the null check fails, control falls through to here, and
        // getResourceName yields the package:type/entry name put in the message.
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
