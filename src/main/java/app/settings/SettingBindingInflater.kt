/*
 * Inflates the settings layout and builds a SettingBinding from it, matching the function type
 * used for view binding inflate. Thirteen child views are checked by id in a fixed order. Six of
 * them are handed to the binding along with the root, and the first absent view aborts with its
 * resource name.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.SettingBinding
import androidx.viewbinding.ViewBindings
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Method reference for view binding inflate:
 *     `{ inflater, container, attach ->`
 *     `SettingBinding.inflate(inflater, container, attach) }`
 */
object SettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingBinding {
    /**
     * Returns the binding for fragment_setting; when attachToParent is true the container must be
     * non-null, because the !! below throws otherwise.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SettingBinding {
        // Inflating with attachToParent false makes inflate return the layout root itself rather
        // than the container, so attaching when asked is done by hand afterwards.
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // Required views are looked up in order; the first missing one is reported
        var id: Int
        // The do-while(false) runs once and serves as a block that break@missingId can leave. Code
        // after it is reached only through a break, since success returns from inside.
        missingId@ do {
            id = R.id.btnRemove
            // Views checked only for presence are not kept; a view of a different class makes the
            // nullable cast throw ClassCastException instead of reaching the break.
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialButton?) == null) break@missingId
            id = R.id.divDark
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialDivider?) == null) break@missingId
            id = R.id.divFeedback
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialDivider?) == null) break@missingId
            id = R.id.divLanguage
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialDivider?) == null) break@missingId
            id = R.id.divShare
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialDivider?) == null) break@missingId
            id = R.id.settingToolbar
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialToolbar?) == null) break@missingId
            id = R.id.switchDark
            // The elvis with break leaves id at R.id.switchDark when the switch is missing, so the
            // error path reports that id.
            val switchDark = ViewBindings.findChildViewById<View>(view, id) as MaterialSwitch?
                ?: break@missingId
            id = R.id.topCard
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialCardView?) == null) break@missingId
            id = R.id.txtFeedback
            val txtFeedback = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                ?: break@missingId
            id = R.id.txtInstruction
            val txtInstruction = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                ?: break@missingId
            id = R.id.txtLanguage
            val txtLanguage = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                ?: break@missingId
            id = R.id.txtPrivacy
            val txtPrivacy = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                ?: break@missingId
            id = R.id.txtShare
            val txtShare = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                ?: break@missingId
            // The root is cast to ConstraintLayout, and only the six kept views go into the
            // binding, in this argument order.
            return SettingBinding(
                view as ConstraintLayout,
                switchDark,
                txtFeedback,
                txtInstruction,
                txtLanguage,
                txtPrivacy,
                txtShare
            )
        } while (false)
        // id still holds the last lookup tried, which is the missing one; for example, if divShare
        // is absent, the message carries the full resource name of R.id.divShare.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
