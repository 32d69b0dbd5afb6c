package app.profile

import androidx.fragment.app.FragmentActivity
import app.fileops.FileCopier
import app.obvetro.ConsentCallback
import java.io.File

/**
 * Copies a file or folder into a target folder for copy and move. A name already taken there gets
 * the time in milliseconds after it, e.g. "a.jpg" becomes "a_1700000000000.jpg".
 */
class FileUtils(val activity: FragmentActivity) {

    /** Copies file into folder; onCopied gets the new path, onProgress copied and total bytes. */
    fun copyFile(
        file: File,
        folder: File,
        onCopied: (String) -> Unit,
        onProgress: (Double, Double) -> Unit
    ) {
        val target = freeTarget(file, folder)
        if (FileCopier.copy(file, target, ConsentCallback(onProgress, 1))) {
            onCopied(target.absolutePath)
        }
    }

    /** Copies a folder with its content into folder, with the same callbacks as copyFile. */
    fun copyDirectory(
        directory: File,
        folder: File,
        onCopied: (String) -> Unit,
        onProgress: (Double, Double) -> Unit
    ) {
        val target = freeTarget(directory, folder)
        if (FileCopier.copy(directory, target, ConsentCallback(onProgress, 1))) {
            onCopied(target.absolutePath)
        }
    }

    private fun freeTarget(source: File, folder: File): File {
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val target = File(folder, source.name)
        if (!target.exists()) {
            return target
        }
        val stamp = System.currentTimeMillis()
        return if (source.isDirectory || source.extension.isEmpty()) {
            File(folder, "${source.name}_$stamp")
        } else {
            File(folder, "${source.nameWithoutExtension}_$stamp.${source.extension}")
        }
    }
}
