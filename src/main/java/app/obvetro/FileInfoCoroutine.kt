/*
 * Reads the name, size and modification time of the file whose path is held in fileRef, and hands
 * them with that path to the callback.
 */
package app.obvetro

import app.functions.Callback
import java.io.File
import kotlin.jvm.internal.Ref

class FileInfoCoroutine(
    private val fileRef: Ref.ObjectRef<Any?>,
    private val callback: Callback
) {
    fun run() {
        // Fails if fileRef.element is null or is not a String.
        val file = File(fileRef.element as String)
        val fileName = file.name
        // For a missing file, lastModified and length both return 0.
        val lastModified = file.lastModified()
        val fileSize = file.length()
        callback.onFileInfo(fileName, fileRef.element, fileSize, lastModified)
    }
}
