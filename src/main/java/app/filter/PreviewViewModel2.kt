package app.filter

/** First step of the filter dialog's save coroutine: shows the loading overlay. */
class PreviewViewModel2(private val fragment: FilterDialogFragment) {
    fun run() {
        fragment.setLoading(true)
    }
}
