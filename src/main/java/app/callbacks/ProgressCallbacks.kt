package app.callbacks

// Hears a progress run: its steps, its end and its cancellation.
interface ProgressCallbacks {
    fun onCancel()

    fun onAnimationEnd()

    fun onProgress(variantId: Float)
}
