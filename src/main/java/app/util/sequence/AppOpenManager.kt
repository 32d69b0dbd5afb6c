package app.util.sequence

/** A sequence that starts with initial() and computes each next value from the one before; null ends it. */
internal class AppOpenManager<T : Any>(
    val initial: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
