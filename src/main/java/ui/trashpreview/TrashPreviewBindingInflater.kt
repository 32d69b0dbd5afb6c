/*
 * Inflates the trash preview layout and builds its binding, failing with the name of the first
 * required view that cannot be found. Each lookup sets id before searching, so a failure always
 * reports the view being sought. The ad container is wrapped in its own AdLayoutBinding.
 * trashLayout must exist but is not kept in the binding.
 */
package ui.trashpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.AdLayoutBinding
import app.binding2.FragmentTrashPreviewBinding
import app.common.ViewBinders as GalleryUtils
import com.melvalio.gallery.ui.customview.MyViewPager
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

object TrashPreviewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrashPreviewBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attached: Boolean
    ): FragmentTrashPreviewBinding {
        val root: View = inflater.inflate(R.layout.fragment_trash_preview, parent, false)
        if (attached) {
            // With attached true the parent must be non-null, or the !! throws.
            parent!!.addView(root)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.btnDelete
        val btnDelete = GalleryUtils.findChildViewById(root, R.id.btnDelete) as MaterialButton?
        if (btnDelete != null) {
            id = R.id.btnRestore
            val btnRestore = GalleryUtils.findChildViewById(root, R.id.btnRestore) as MaterialButton?
            if (btnRestore != null) {
                id = R.id.nativeLayout
                val nativeLayout: View? = GalleryUtils.findChildViewById(root, R.id.nativeLayout)
                if (nativeLayout != null) {
                    // The ad container's sub-views are bound here, before the toolbar and pager
                    // lookups run.
                    val adLayout = AdLayoutBinding.bind(nativeLayout)
                    id = R.id.previewToolbar
                    val previewToolbar = GalleryUtils.findChildViewById(root, R.id.previewToolbar) as MaterialToolbar?
                    if (previewToolbar != null) {
                        id = R.id.previewViewPager
                        val previewViewPager = GalleryUtils.findChildViewById(root, R.id.previewViewPager) as MyViewPager?
                        if (previewViewPager != null) {
                            id = R.id.trashLayout
                            if (GalleryUtils.findChildViewById(root, R.id.trashLayout) as LinearLayoutCompat? != null) {
                                // The cast requires the layout root to be a ConstraintLayout, or a
                                // ClassCastException is thrown instead of the missing-view
                                // message.
                                return FragmentTrashPreviewBinding(root as ConstraintLayout, btnDelete, btnRestore, adLayout, previewToolbar, previewViewPager)
                            }
                        }
                    }
                }
            }
        }
        // For example, with both buttons present but no nativeLayout, id still holds
        // R.id.nativeLayout, and that resource name is thrown.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
