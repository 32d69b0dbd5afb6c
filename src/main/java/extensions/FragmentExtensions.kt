package extensions

import android.app.Activity
import androidx.fragment.app.Fragment

/** Runs [action] with the host activity while the fragment is added and not detached. */
fun Fragment.runIfActivityAdded(action: (Activity) -> Unit) {
    val host = activity
    if (host != null && isAdded && !isDetached) {
        action(host)
    }
}
