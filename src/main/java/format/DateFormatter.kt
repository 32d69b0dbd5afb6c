package format

import android.app.Dialog
import android.content.Context
import android.media.MediaScannerConnection
import android.text.format.DateUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * App-wide state and small file steps shared across screens: the group label of a date, the
 * premium and ad flags the screens read and set, the exit sheet, and renaming or deleting files on
 * disk (each followed by a media scan).
 */
class DateFormatter {

    companion object {

        /** The one instance the exit sheet code creates before using [dialog]. */
        @JvmField
        var instance: DateFormatter? = null

        /** The exit sheet, dismissed before the activity finishes. */
        @JvmField
        var dialog: Dialog? = null

        // Premium and ad flags
        @JvmField var isPremium = false
        @JvmField var wasPremiumUser = false
        // Set when the splash opens the premium screen, which then leaves through the home action
        @JvmField var premiumFromSplash = false
        @JvmField var premiumScreenShown = false
        var shouldNavigateHome: Boolean
            get() = premiumFromSplash
            set(value) { premiumFromSplash = value }
        @JvmField var openHomeOnExit = false
        @JvmField var isSplash = false
        @JvmField var isAdBlocked = false
        @JvmField var adsDisabled = false
        @JvmField var adsPaused = false
        @JvmField var showingAd = false
        @JvmField var isShowingAd = false
        @JvmField var isFullScreenAdShowing = false
        @JvmField var appOpenDismissed = false
        @JvmField var interstitialBlocked = false
        @JvmField var skipNextInterstitial = false
        @JvmField var isAdShownOnExit = false
        @JvmField var previewOpen = false

        /**
         * Group label of a media date, in seconds as the media store gives date_added: "Today",
         * "Yesterday" or English "dd MMM yyyy".
         */
        @JvmStatic
        fun formatDate(date: Long): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date * 1000
            return when {
                DateUtils.isToday(calendar.timeInMillis) -> "Today"
                DateUtils.isToday(calendar.timeInMillis + DateUtils.DAY_IN_MILLIS) -> "Yesterday"
                else -> SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
            }
        }

        /**
         * Renames the file at [path] to [newName] plus its old extension, in the same folder. On
         * success both paths are scanned and [onDone] gets the new path.
         */
        @JvmStatic
        fun renameFile(newName: String, path: String, context: Context, onDone: (Any?) -> Any?) {
            val file = File(path)
            val newFile = File(file.parentFile, newName + "." + file.extension)
            val nameTaken = newFile.exists() && !newFile.absolutePath.equals(file.absolutePath, ignoreCase = true)
            if (!nameTaken && file.renameTo(newFile)) {
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath, newFile.absolutePath), null, null)
                onDone(newFile.absolutePath)
            }
        }

        /** Deletes the files (the PDF library's delete), scans their paths, then runs [onDone]. */
        @JvmStatic
        suspend fun requestPermissions(paths: ArrayList<String>, context: Context, onDone: suspend () -> Unit) {
            deleteAndScan(paths, context)
            onDone()
        }

        /**
         * Removes the originals once they are copied into the safe folder: deletes them, scans their
         * paths, then runs [onDone] when given.
         */
        @JvmStatic
        fun importFiles(paths: ArrayList<String>, context: Context, onDone: (() -> Any?)?) {
            deleteAndScan(paths, context)
            onDone?.invoke()
        }

        private fun deleteAndScan(paths: ArrayList<String>, context: Context) {
            for (path in paths) {
                File(path).delete()
            }
            MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
        }
    }
}
