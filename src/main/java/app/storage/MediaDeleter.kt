package app.storage

import android.content.Context
import android.media.MediaScannerConnection
import app.obvetro.MediaScanListener
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Removes paths from storage and from the media store: each is deleted, then all are scanned so
 * the store drops them. onDone runs once every scan has called back.
 */
object MediaDeleter {

    @JvmStatic
    fun deletePaths(paths: ArrayList<String>, context: Context, onDone: (() -> Unit)?) {
        for (path in paths) {
            File(path).deleteRecursively()
        }
        if (paths.isEmpty()) {
            onDone?.invoke()
            return
        }
        val counter = Ref.IntRef().apply { element = paths.size }
        MediaScannerConnection.scanFile(
            context.applicationContext,
            paths.toTypedArray(),
            null,
            MediaScanListener(counter, context, onDone, 0)
        )
    }
}
