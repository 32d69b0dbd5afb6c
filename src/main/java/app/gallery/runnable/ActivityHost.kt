package app.gallery.runnable

/**
 * Keeps an action for when its activity is ready; TaskRunnable branch 1 runs it.
 */
open class ActivityHost {
    @JvmField var pendingAction: Runnable? = null

    companion object {
        /** Runs and clears the host's pending action, if any. */
        @JvmStatic
        fun runPendingAction(host: ActivityHost) {
            val action = host.pendingAction
            host.pendingAction = null
            action?.run()
        }
    }
}
