package app.gallery.runnable

/**
 * Value checks the runnables share.
 */
object FormatUtils {
    /** Throws NullPointerException when value is null. */
    @JvmStatic
    fun checkValue(value: Any?) {
        java.util.Objects.requireNonNull(value)
    }
}
