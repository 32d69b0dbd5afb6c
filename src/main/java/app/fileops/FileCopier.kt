package app.fileops

import app.obvetro.ConsentCallback
import java.io.File
import java.io.IOException

/**
 * Copies files and folders, reporting each file's copied and total bytes to the listener.
 */
object FileCopier {

    /**
     * A folder is copied with everything it holds into target, which is created when missing. A
     * file is written to target, replacing what is there. Returns false when any copy fails.
     */
    @JvmStatic
    fun copy(source: File, target: File, listener: ConsentCallback?): Boolean {
        if (source.isDirectory) {
            target.mkdirs()
            var ok = true
            source.listFiles()?.forEach { child ->
                ok = copy(child, File(target, child.name), listener) && ok
            }
            return ok
        }
        return try {
            target.parentFile?.mkdirs()
            val total = source.length().toDouble()
            var copied = 0L
            source.inputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var read = input.read(buffer)
                    while (read >= 0) {
                        output.write(buffer, 0, read)
                        copied += read
                        listener?.onProgress(copied.toDouble(), total)
                        read = input.read(buffer)
                    }
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun deleteSource(file: File): Boolean = file.deleteRecursively()
}
