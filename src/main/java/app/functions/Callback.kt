package app.functions

/**
 * Receives a file's name, path, size and last-modified time.
 */
interface Callback {
    fun onFileInfo(fileName: String, path: Any?, size: Long, date: Long)
}
