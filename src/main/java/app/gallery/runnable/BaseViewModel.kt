package app.gallery.runnable

/**
 * Holds one action to run later; TaskRunnable branch 0 runs it once and clears it.
 */
open class BaseViewModel {
    @JvmField var pendingRunnable: Runnable? = null
}
