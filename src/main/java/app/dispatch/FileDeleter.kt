package app.dispatch

import java.io.File

/**
 * Deletes the source of a move once it has been copied.
 */
object FileDeleter {

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
