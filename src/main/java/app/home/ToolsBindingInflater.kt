/*
 * Inflates the tools layout and builds a ToolbarListBinding from its recycler view and toolbar.
 * The root is inflated detached and added to parent only when the flag is true. Lookups run in
 * order, and id tracks the current one, so a missing view raises a NullPointerException naming
 * that resource.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ToolbarListBinding
import androidx.viewbinding.ViewBindings as ViewBinders
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes
import com.google.android.material.appbar.MaterialToolbar

object ToolsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ToolbarListBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, b: Boolean): ToolbarListBinding {
        val root = inflater.inflate(R.layout.fragment_tools, parent, false)
        // A true flag needs a non-null parent, or the !! throws.
        if (b) parent!!.addView(root)
        // Tracks the id of the view being looked up, for the error message
        var id = IdRes.toolsRecyclerView
        val recyclerView: RecyclerView? =
            ViewBinders.findChildViewById(root, IdRes.toolsRecyclerView)
        if (recyclerView != null) {
            id = IdRes.toolsToolbar
            val toolBar: MaterialToolbar? = ViewBinders.findChildViewById(root, IdRes.toolsToolbar)
            if (toolBar != null) {
                // This is reached only when both views exist, and the cast needs the layout's root
                // to be a ConstraintLayout.
                return ToolbarListBinding(root as ConstraintLayout, recyclerView, toolBar)
            }
        }
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
