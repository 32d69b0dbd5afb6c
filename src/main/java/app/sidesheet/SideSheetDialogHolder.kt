package app.sidesheet

import android.view.View
import androidx.core.view.ViewCompat
import app.dispatch.TaskDispatcher

/**
 * Keeps a side sheet settling toward targetState: each frame TaskDispatcher(this, 11) continues
 * the settle, and isPosted tells whether such a frame is already queued.
 */
class SideSheetDialogHolder(@JvmField val behavior: Any, @JvmField val view: View?) {
    @JvmField var isPosted: Boolean = false
    @JvmField var targetState: Int = 0

    fun settleTo(state: Int) {
        targetState = state
        if (view != null && !isPosted) {
            ViewCompat.postOnAnimation(view, TaskDispatcher(this, 11))
            isPosted = true
        }
    }
}
