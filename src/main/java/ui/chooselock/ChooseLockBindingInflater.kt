/*
 * Inflates the choose-lock layout and builds its view binding, checking first that each required
 * child view exists. The layout is inflated unattached and added to the parent afterwards only
 * when attached is true, so attached with a null parent throws. Views are found one at a time
 * while id tracks the current lookup. The first missing view ends the search, and its resource
 * name goes into a NullPointerException. The image and the two heading labels are only checked for
 * presence; the binding keeps the root, toolbar and three option labels.
 */
package ui.chooselock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.FragmentChooseLockBinding
import app.common.ViewBinders as GalleryUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

object ChooseLockBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseLockBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attached: Boolean
    ): FragmentChooseLockBinding {
        val root: View = inflater.inflate(R.layout.fragment_choose_lock, parent, false)
        if (attached) {
            // The !! means a caller asking to attach must supply a parent.
            parent!!.addView(root)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.imgSafeLock
        if (GalleryUtils.findChildViewById(root, R.id.imgSafeLock) as AppCompatImageView? != null) {
            id = R.id.safeToolbar
            val safeToolbar = GalleryUtils.findChildViewById(root, R.id.safeToolbar) as MaterialToolbar?
            if (safeToolbar != null) {
                id = R.id.txtChooseLockLbl
                if (GalleryUtils.findChildViewById(root, R.id.txtChooseLockLbl) as MaterialTextView? != null) {
                    id = R.id.txtChooseLockSub
                    if (GalleryUtils.findChildViewById(root, R.id.txtChooseLockSub) as MaterialTextView? != null) {
                        id = R.id.txtFinger
                        val txtFinger = GalleryUtils.findChildViewById(root, R.id.txtFinger) as MaterialTextView?
                        if (txtFinger != null) {
                            id = R.id.txtPattern
                            val txtPattern = GalleryUtils.findChildViewById(root, R.id.txtPattern) as MaterialTextView?
                            if (txtPattern != null) {
                                id = R.id.txtPin
                                val txtPin = GalleryUtils.findChildViewById(root, R.id.txtPin) as MaterialTextView?
                                if (txtPin != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type throws ClassCastException.
                                    return FragmentChooseLockBinding(root as ConstraintLayout, safeToolbar, txtFinger, txtPattern, txtPin)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view but txtPin is found, id was last set to R.id.txtPin, so the
        // exception names that entry.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
