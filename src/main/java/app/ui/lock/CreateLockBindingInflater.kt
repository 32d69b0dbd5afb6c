/*
 * Inflates the create-lock fragment layout and binds its required child views into one binding
 * object, throwing if any of them is absent. Before each lookup the code stores the id it is about
 * to check, so the id in hand always matches the view that failed. The toolbar must be present,
 * but it is only checked and is not kept in the binding.
 */
package app.ui.lock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.israr.nine.d.patternlockview.PatternLockView

import app.binding2.CreateLockBinding as FragmentCreateLockBinding
import app.common.ViewBinders as GalleryUtils

object CreateLockBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCreateLockBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCreateLockBinding {
        // The view is inflated with attachToRoot false so that the flag below decides attaching;
        // when p3 is true, p2 must be non-null or the !! throws.
        val view = p1.inflate(R.layout.fragment_create_lock, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message.
        var id = R.id.btnLockType
        val btnLockType = GalleryUtils.findChildViewById(view, R.id.btnLockType) as MaterialButton?
        if (btnLockType != null) {
            id = R.id.createLockToolbar
            if ((GalleryUtils.findChildViewById(view, R.id.createLockToolbar) as MaterialToolbar?) != null) {
                id = R.id.indicatorDots
                val indicatorDots = GalleryUtils.findChildViewById(view, R.id.indicatorDots) as IndicatorDots?
                if (indicatorDots != null) {
                    id = R.id.patterLockView
                    val patterLockView = GalleryUtils.findChildViewById(view, R.id.patterLockView) as PatternLockView?
                    if (patterLockView != null) {
                        id = R.id.pinLockView
                        val pinLockView = GalleryUtils.findChildViewById(view, R.id.pinLockView) as PinLockView?
                        if (pinLockView != null) {
                            id = R.id.txtLockTitle
                            val txtLockTitle = GalleryUtils.findChildViewById(view, R.id.txtLockTitle) as MaterialTextView?
                            if (txtLockTitle != null) {
                                id = R.id.txtLockType
                                val txtLockType = GalleryUtils.findChildViewById(view, R.id.txtLockType) as MaterialTextView?
                                if (txtLockType != null) {
                                    // The root is cast to ConstraintLayout, so changing the root
                                    // element of the layout makes this cast throw
                                    // ClassCastException.
                                    return FragmentCreateLockBinding(
                                        view as ConstraintLayout, btnLockType, indicatorDots,
                                        patterLockView, pinLockView, txtLockTitle, txtLockType
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and id still holds the last value
        // assigned; for example, if indicatorDots is missing, id is R.id.indicatorDots and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
