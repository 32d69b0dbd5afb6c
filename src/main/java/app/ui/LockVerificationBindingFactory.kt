/*
 * Inflates the lock verification layout and builds its binding by looking up seven required child
 * views one after another. Before each lookup the code stores the id it is about to check. When a
 * lookup returns null the chain stops, and the exception names that exact view. The toolbar and
 * the lock-type text view are only checked for presence. The binding receives the root, the
 * forget-password button, the indicator dots, the pattern and PIN lock views and the title text.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.LockVerificationBinding as FragmentLockVerificationBinding
import app.common.ViewBinders.findChildViewById
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.israr.nine.d.patternlockview.PatternLockView

object LockVerificationBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLockVerificationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLockVerificationBinding {
        // The view is inflated detached and added afterwards only when attachToParent is true; in
        // that case a null parent throws at the !!.
        val view = inflater.inflate(R.layout.fragment_lock_verification, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.btnForgetPassword
        val button = findChildViewById(view, R.id.btnForgetPassword) as MaterialButton?
        if (button != null) {
            id = R.id.createLockToolbar
            // The toolbar must exist, but it is not kept for the binding.
            if (findChildViewById(view, R.id.createLockToolbar) as MaterialToolbar? != null) {
                id = R.id.indicatorDots
                val dots = findChildViewById(view, R.id.indicatorDots) as IndicatorDots?
                if (dots != null) {
                    id = R.id.patterLockView
                    val patternLockView = findChildViewById(view, R.id.patterLockView) as PatternLockView?
                    if (patternLockView != null) {
                        id = R.id.pinLockView
                        val pinLockView = findChildViewById(view, R.id.pinLockView) as PinLockView?
                        if (pinLockView != null) {
                            id = R.id.txtLockTitle
                            val lockTitle = findChildViewById(view, R.id.txtLockTitle) as MaterialTextView?
                            if (lockTitle != null) {
                                id = R.id.txtLockType
                                if (findChildViewById(view, R.id.txtLockType) as MaterialTextView? != null) {
                                    // The root must be a ConstraintLayout; otherwise a
                                    // ClassCastException escapes instead of the
                                    // NullPointerException below.
                                    return FragmentLockVerificationBinding(
                                        view as ConstraintLayout,
                                        button,
                                        dots,
                                        patternLockView,
                                        pinLockView,
                                        lockTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, so id holds the first missing view. For example, if
        // the dots are absent it is R.id.indicatorDots, and getResourceName gives its full
        // package:type/entry name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
