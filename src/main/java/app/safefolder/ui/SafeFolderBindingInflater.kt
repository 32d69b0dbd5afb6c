/*
 * Inflates the safe folder layout and builds its binding by looking up each required child view by
 * id in a fixed order. Before each lookup, the id about to be searched is recorded. When a lookup
 * returns null, the nested checks fall through to the error, which names that id. The banner view
 * is wrapped by BannerBinding before the remaining views are looked up.
 */
package app.safefolder.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewBinders
import app.binding2.BannerBinding
import com.melvalio.gallery.databinding.FragmentSafeFolderBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

object SafeFolderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSafeFolderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSafeFolderBinding {
        // The view is inflated without attaching so that the inflated root itself is returned;
        // attaching is done by hand on the next line.
        val root = inflater.inflate(R.layout.fragment_safe_folder, parent, false)
        // When attachToParent is true the parent must be non-null, or the !! throws
        // NullPointerException.
        if (attachToParent) parent!!.addView(root)
        // Id of the first required view that could not be found
        var missingId = R.id.bannerLayout
        val bannerLayout = ViewBinders.findDescendantView<View>(root, R.id.bannerLayout)
        if (bannerLayout != null) {
            val viewBanner =
                BannerBinding.bindBanner(bannerLayout)

            // For example, if the delete button is absent, missingId still holds btnDelete, and
            // the thrown message names that resource.
            missingId = R.id.btnDelete
            val btnDelete = ViewBinders.findDescendantView<MaterialButton>(
                root, R.id.btnDelete
            )
            if (btnDelete != null) {

                missingId = R.id.btnRestore
                val btnRestore = ViewBinders.findDescendantView<MaterialButton>(
                    root, R.id.btnRestore
                )
                if (btnRestore != null) {

                    missingId = R.id.safeFolderLayout
                    val safeFolderLayout =
                        ViewBinders.findDescendantView<LinearLayoutCompat>(root, R.id.safeFolderLayout)
                    if (safeFolderLayout != null) {

                        missingId = R.id.safeFolderRecyclerView
                        val safeFolderRecyclerView = ViewBinders.findDescendantView<RecyclerView>(
                            root, R.id.safeFolderRecyclerView
                        )
                        if (safeFolderRecyclerView != null) {

                            missingId = R.id.safeFolderToolbar
                            val safeFolderToolbar = ViewBinders.findDescendantView<MaterialToolbar>(
                                root, R.id.safeFolderToolbar
                            )
                            if (safeFolderToolbar != null) {

                                missingId = R.id.txtFileNoFound
                                val txtFileNoFound = ViewBinders.findDescendantView<MaterialTextView>(
                                    root, R.id.txtFileNoFound
                                )
                                if (txtFileNoFound != null) {

                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type throws ClassCastException here.
                                    return FragmentSafeFolderBinding(
                                        root as ConstraintLayout,
                                        viewBanner,
                                        btnDelete,
                                        btnRestore,
                                        safeFolderLayout,
                                        safeFolderRecyclerView,
                                        safeFolderToolbar,
                                        txtFileNoFound,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup, so missingId is the id that failed.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
