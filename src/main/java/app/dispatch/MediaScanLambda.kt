/*
 * Gathers files from the PasteTask's moved paths and asks the system to rescan them. When nothing
 * is gathered, it calls the SessionCallback at once; otherwise it hands the callback to a
 * MediaScanListener along with a file counter.
 */
package app.dispatch

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.callbacks.SessionCallback
import app.obvetro.MediaScanListener
import java.io.File
import kotlin.jvm.internal.Ref

class MediaScanLambda(
    private val host: PasteTask,
    private val path: String,
) {
    suspend fun invokeSuspend() {
        val context = host.activity
        val paths = host.movedPaths
        val done = SessionCallback(4, host, path)
        val allFiles = arrayListOf<String>()
        // Inside this loop, path is each entry of movedPaths and shadows the constructor's path,
        // which only reaches the SessionCallback.
        for (path in paths) {
            allFiles.addAll(qf.w_2.c0(File(path)))
        }
        if (allFiles.isEmpty()) {
            done()
        } else {
            for (file in allFiles) {
                val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scanFileIntent.setData(Uri.fromFile(File(file)))
                context.sendBroadcast(scanFileIntent)
            }
            // With three files the counter starts at 3, and the listener receives this same
            // counter.
            val fileCounter = Ref.IntRef().apply {
                element = allFiles.size
            }
            MediaScannerConnection.scanFile(context.getApplicationContext(), allFiles.toTypedArray() as kotlin.Array<kotlin.String?>, null, MediaScanListener(fileCounter, context, done, 0))
        }
    }
}
