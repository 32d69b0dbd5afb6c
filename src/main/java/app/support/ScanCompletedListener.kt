package app.support

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * A scan whose end needs no follow-up.
 */
class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
