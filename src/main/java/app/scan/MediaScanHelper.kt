package app.scan

import android.content.Context
import app.storage.MediaDeleter

/**
 * After a source went to the bin, its paths leave storage and the media store through
 * MediaDeleter; onDone runs once the scans have called back.
 */
object MediaScanHelper {

    @JvmStatic
    fun scanPaths(paths: ArrayList<String>, context: Context, onDone: (() -> Unit)?) =
        MediaDeleter.deletePaths(paths, context, onDone)
}
