package app.fileops

import app.obvetro.ConsentCallback
import java.io.File

/**
 * Moves a safe-folder copy back: transfer copies it to the target, remove deletes the copy.
 */
object FileMover {

    @JvmStatic
    fun transfer(source: File, target: File, listener: ConsentCallback?): Boolean =
        FileCopier.copy(source, target, listener)

    @JvmStatic
    fun remove(file: File): Boolean = FileCopier.deleteSource(file)
}
