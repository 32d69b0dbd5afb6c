package app.functions

/**
 * Receives a file's name, path, size and last-modified time.
 */
interface Callback : functions.Callback {
    fun onFileInfo(fileName: String, path: Any?, size: Long, date: Long)

    /** The generic four-argument form hands on to onFileInfo. */
    override fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        onFileInfo(p1 as String, p2, (p3 as Number).toLong(), (p4 as Number).toLong())
        return Unit
    }
}
