package app.common

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import extensions.runIfActivityAdded as runWithActivity

/**
 * View lookups of the hand-written bindings, and the fragment helper that runs an action with the
 * host activity.
 */
object ViewBinders {

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findDescendantView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun runIfActivityAdded(fragment: Fragment, action: (Activity) -> Unit) = fragment.runWithActivity(action)
}
