package app.gallery.runnable

import android.view.ViewGroup
import app.action.p_2

/**
 * Ends an animated fragment operation: kind 4 ends the view transition of the operation's view
 * in its container.
 */
class TransitionEndRunnable(private val kind: Int, private val operation: Any, private val container: Any) : Runnable {
    override fun run() {
        val view = (operation as p_2).view
        if (view != null) {
            (container as ViewGroup).endViewTransition(view)
        }
    }
}
