package functions

/**
 * A four-argument callback that is also a Kotlin function, so it can be passed where a
 * (name, path, size, date) lambda is expected.
 */
interface Callback : (Any?, Any?, Any?, Any?) -> Any? {
    fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
}
