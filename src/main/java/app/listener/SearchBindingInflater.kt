/*
 * Inflates the search fragment layout and wraps its root and six required child views in a
 * SearchBinding. If any child is missing, it throws a NullPointerException that names that view's
 * resource. Attaching the view to the parent is done by hand after inflation, not by the inflater.
 */
package app.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.SearchBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

object SearchBindingInflater {
    operator fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): SearchBinding {
        // Passing false keeps the returned view as the layout root, while the parent still
        // supplies layout params.
        val view = inflater.inflate(R.layout.fragment_search, parent, false)
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; otherwise this line throws.
            parent!!.addView(view)
        }
        // The cast expects the layout's top element to be a ConstraintLayout. The arguments are
        // positional, so their order must match the SearchBinding constructor.
        return SearchBinding(
                view as ConstraintLayout,
                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtSearch) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.edtSearch)}"),
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgClose) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imgClose)}"),
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgMic) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imgMic)}"),
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchRecyclerView) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.searchRecyclerView)}"),
                ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.searchToolbar) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.searchToolbar)}"),
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.txtFileNoFound) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.txtFileNoFound)}")
        )
    }
}
