package app.util.sequence

/**
 * Values are computed lazily, with nothing produced until hasNext or next is called. A null value
 * ends the sequence.
 */
internal class GeneratorIterator<T : Any>(private val sequence: AppOpenManager<T>) : Iterator<T> {
    /**
     * -2 before the first value is computed,
     * -1 when the next value has to be computed,
     * 0 when the sequence has ended,
     * 1 when the next value is ready
     */
    private var state = -2
    private var nextValue: T? = null

    private fun computeNext() {
        nextValue =
            if (state == -2) sequence.initial() else sequence.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1 // 0 for null, 1 for non-null
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext() // state is either -2 or -1
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext() // state is either -2 or -1
        if (state == 0) throw java.util.NoSuchElementException()
        val result = nextValue!!
        state = -1 // trigger back computation of the next value
        return result
    }
}
