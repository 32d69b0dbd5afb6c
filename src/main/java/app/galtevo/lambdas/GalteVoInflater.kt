/*
 * Inflates the safe-preview layout and builds its binding by looking up six required child views
 * in a fixed order, each lookup nested inside the previous one's success. missingId is set just
 * before every lookup. If any lookup returns null, control falls through to a single throw that
 * names the view being looked for. The binding is returned only when all six are found.
 */
package app.galtevo.lambdas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.AdLayoutBinding
import app.binding2.GalteVoBinding
import app.common.ViewBinders as GalleryUtils
import com.melvalio.gallery.ui.customview.MyViewPager
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * Builds a GalteVoBinding from fragment_safe_preview, taking the same (inflater, parent,
 * attachToParent) arguments as a generated binding's inflate.
 */
internal object GalteVoInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, GalteVoBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): GalteVoBinding {
        // Always inflated unattached, so the call returns the layout root itself rather than the
        // parent; attaching is done by hand below.
        val root = inflater.inflate(R.layout.fragment_safe_preview, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent!!.addView(root)
        }
        // ID of the first required view that was not found, for the error message
        var missingId = R.id.btnDelete
        GalleryUtils.findChildViewById<MaterialButton>(root, R.id.btnDelete)?.let { btnDelete ->
            missingId = R.id.btnRestore
            GalleryUtils.findChildViewById<MaterialButton>(root, R.id.btnRestore)?.let { btnRestore ->
                missingId = R.id.nativeLayout
                GalleryUtils.findChildViewById<View>(root, R.id.nativeLayout)?.let { nativeLayout ->
                    val adBinding = AdLayoutBinding.bind(nativeLayout)
                    missingId = R.id.previewToolbar
                    GalleryUtils.findChildViewById<MaterialToolbar>(root, R.id.previewToolbar)?.let { toolbar ->
                        missingId = R.id.previewViewPager
                        GalleryUtils.findChildViewById<MyViewPager>(root, R.id.previewViewPager)?.let { viewPager ->
                            missingId = R.id.trashLayout
                            // trashLayout only has to exist; it is not passed into the binding.
                            if (GalleryUtils.findChildViewById<LinearLayoutCompat>(root, R.id.trashLayout) != null) {
                                return GalteVoBinding(
                                    root as ConstraintLayout,
                                    btnDelete,
                                    btnRestore,
                                    adBinding,
                                    toolbar,
                                    viewPager
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnDelete and btnRestore are found but nativeLayout is absent, missingId was
        // last set to R.id.nativeLayout, so its resource name ends the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources.getResourceName(
                    missingId
                )
            )
        )
    }
}
