/*
 * Builds a FragmentTrashBinding from the trash layout, with the (inflater, parent, attach)
 * signature of a view-binding inflate function. Each required view is looked up in turn. The next
 * lookup runs only if the previous one found its view, so the first absent view stops the chain
 * and the exception names it.
 */
package app.trash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewBinders
import app.binding2.BannerBinding
import com.melvalio.gallery.databinding.FragmentTrashBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Inflates the trash screen layout and binds its views.
 */
object TrashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrashBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentTrashBinding {
        // Inflated with attach false, so parent only supplies layout params. The view is added to
        // parent only when p3 asks, and p3 true with a null parent throws.
        val layout = p1.inflate(R.layout.fragment_trash, p2, false)
        if (p3) {
            p2!!.addView(layout)
        }
        // Id of the view being looked up, reported if it is missing
        var id = R.id.bannerLayout
        val bannerLayout = ViewBinders.findDescendantView<View>(layout, R.id.bannerLayout)
        if (bannerLayout != null) {
            // The banner subtree gets its own binding before the remaining views are checked.
            val banner = BannerBinding.bindBanner(bannerLayout)
            // id is advanced before each lookup. For example, if btnDelete is missing the chain
            // stops here and the exception at the end reports btnDelete's resource name.
            id = R.id.btnDelete
            val deleteBtn = ViewBinders.findDescendantView(layout, R.id.btnDelete) as MaterialButton?
            if (deleteBtn != null) {
                id = R.id.btnEmptyTrash
                val emptyTrashBtn = ViewBinders.findDescendantView(layout, R.id.btnEmptyTrash) as MaterialButton?
                if (emptyTrashBtn != null) {
                    id = R.id.btnRestore
                    val btnRestore = ViewBinders.findDescendantView(layout, R.id.btnRestore) as MaterialButton?
                    if (btnRestore != null) {
                        id = R.id.trashLayout
                        val trashLayout = ViewBinders.findDescendantView(layout, R.id.trashLayout) as LinearLayoutCompat?
                        if (trashLayout != null) {
                            id = R.id.trashRecyclerView
                            val trashRecyclerView = ViewBinders.findDescendantView(layout, R.id.trashRecyclerView) as RecyclerView?
                            if (trashRecyclerView != null) {
                                id = R.id.trashToolbar
                                val trashToolbar = ViewBinders.findDescendantView(layout, R.id.trashToolbar) as MaterialToolbar?
                                if (trashToolbar != null) {
                                    id = R.id.txtFileNoFound
                                    val txtFileNoFound = ViewBinders.findDescendantView(layout, R.id.txtFileNoFound) as MaterialTextView?
                                    if (txtFileNoFound != null) {
                                        // The root view must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return FragmentTrashBinding(
                                            layout as ConstraintLayout, banner, deleteBtn, emptyTrashBtn, btnRestore,
                                            trashLayout, trashRecyclerView, trashToolbar, txtFileNoFound
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ".plus(layout.getResources().getResourceName(id)))
    }
}
