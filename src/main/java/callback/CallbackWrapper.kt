package callback

/**
 * Wraps an interstitial callback: mode 1 is the dismissal, mode 2 the show. Both run the callback.
 */
class CallbackWrapper(private val callback: () -> Unit, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = callback()
}
