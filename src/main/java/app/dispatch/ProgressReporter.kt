/*
 * Pairs a progress value with the file's current length in bytes and passes the pair to
 * PasteTask.reportProgress, ignoring totalSize.
 */
package app.dispatch

import java.io.File

class ProgressReporter(
    private val host: PasteTask,
    private val file: File,
    private val kind: Int,
) : (Double, Double) -> Unit {
    override fun invoke(progress: Double, totalSize: Double) {
        reportFileProgress(progress)
    }

    fun reportFileProgress(progress: Double) {
        host.reportProgress(Pair(progress, file.length()))
    }
}
