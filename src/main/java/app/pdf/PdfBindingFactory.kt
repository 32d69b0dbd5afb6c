/*
 * Inflates the PDF fragment layout and builds its binding, checking in turn for the recycler view,
 * the toolbar and the no-file text view. As a function of inflater, parent and attach flag, it can
 * be passed wherever such a binding inflater is expected. The first missing view stops the chain
 * and is named in the thrown exception.
 */
package app.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.PdfBinding as FragmentPdfBinding
import app.common.ViewBinders.findChildViewById
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

object PdfBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPdfBinding {
        // The layout is inflated detached and added by hand, so the inflated view stays the root;
        // with attachToParent true a null parent throws at the !!.
        val view = inflater.inflate(R.layout.fragment_pdf, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.pdfRecyclerView
        val recyclerView = findChildViewById(view, R.id.pdfRecyclerView) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.pdfToolbar
            val toolbar = findChildViewById(view, R.id.pdfToolbar) as MaterialToolbar?
            if (toolbar != null) {
                id = R.id.txtFileNoFound
                val noFileText = findChildViewById(view, R.id.txtFileNoFound) as MaterialTextView?
                if (noFileText != null) {
                    // The root must be a ConstraintLayout or this cast throws.
                    return FragmentPdfBinding(view as ConstraintLayout, recyclerView, toolbar, noFileText)
                }
            }
        }
        // Reached only on a failed lookup; for example, if the toolbar is absent, id holds
        // R.id.pdfToolbar here.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
