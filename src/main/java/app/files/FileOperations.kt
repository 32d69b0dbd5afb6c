/*
 * Both methods forward unchanged to FileCopier, sharing its recursion and per-file progress
 * reporting.
 */
package app.files

import app.fileops.FileCopier
import app.obvetro.ConsentCallback
import java.io.File

/**
 * Copy and delete for restoring trashed items.
 */
object FileOperations {

    @JvmStatic
    fun copy(source: File, target: File, listener: ConsentCallback?): Boolean =
        FileCopier.copy(source, target, listener)

    /**
     * Deletes folders recursively, with everything inside them.
     */
    @JvmStatic
    fun delete(file: File): Boolean = FileCopier.deleteSource(file)
}
