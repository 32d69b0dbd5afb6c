/*
 * Bundles several unrelated helper roles into one class. It serves as a coroutine context key for
 * CoroutineExceptionHandler, a pass-through Glide transcoder, a WebView factory provider whose
 * provider calls throw, and a Play services failure listener that only logs. Its instance methods
 * parse a JSON color, delete or replace files, and resync a card's rounded background and padding.
 * The companion holds shared instances and static factories. Those factories configure
 * ConfirmDialogFragment and PropertyDialog through their static fields before returning a new
 * instance, so each call overwrites the values left by the previous call.
 */
package app.player.controls

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.action.CollectBlock
import app.action.RecoverItemContinuation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Options
import app.cache.loader.LoaderFactory
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import app.card.CardHolder
import app.cardview.CardShadowDrawable
import app.cardview.RoundedCardDrawable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.dialog2.ConfirmDialogFragment
import app.dialog2.PropertyDialog
import app.gallery.ui.TransferCallback
import app.media.Media
import com.airbnb.lottie.parser.moshi.JsonReader
import app.serial.IndexedSerializer
import app.webkit.WebViewFactoryProvider
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.tasks.OnFailureListener
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import java.io.File
import java.io.IOException
import kotlin.math.ceil

class AppUtils() : CoroutineContext.Key<CoroutineExceptionHandler>, ResourceTranscoder<Any, Any>, WebViewFactoryProvider, OnFailureListener {

    /**
     * Discards its argument and delegates to the no-argument constructor, so AppUtils(n) behaves
     * like AppUtils() for every n.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    /**
     * Returns the same Resource object it was given, with no conversion of its content.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any> = resource

    /**
     * Throws UnsupportedOperationException for every WebView, so any caller that reaches it fails
     * at once.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach "
                    + "into WebView APK code on an incompatible device. This most likely means the "
                    + "current method is being called too early, or is being called on start-up "
                    + "rather than lazily"
        )
    }

    /**
     * Returns the companion's shared empty array, so every call yields the same instance.
     */
    override fun getEmptyStrings(): Array<String> = noStrings

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("" +
            "This should never happen, if this method was called it means we're trying to reach " +
            "into WebView APK code on an incompatible device. This most likely means the " +
            "current method is being called too early, or is being called on start-up rather " +
            "than lazily" +
        "")
    }

    /**
     * Logs the failure at error level and does nothing else: no rethrow and no retry.
     */
    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    /**
     * Reads three or four numbers, bare or inside one JSON array. For example, [1.0, 0.5, 0.0]
     * becomes r 255, g 127.5 and b 0, with alpha defaulting to 1.0 and then scaled to 255, giving
     * Color.argb(255, 255, 127, 0).
     */
    fun parseColor(reader: JsonReader, scale: Float): Int {
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var r = reader.nextDouble()
        var g = reader.nextDouble()
        var b = reader.nextDouble()
        // Alpha is read only when a fourth number follows; otherwise it is 1.0, and the branch
        // below turns that into 255.
        var a = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // When all three channels are at most 1.0 they are taken as 0..1 fractions and scaled to
        // 0..255; alpha is scaled only if it is also at most 1.0.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255.0
            g *= 255.0
            b *= 255.0
            if (a <= 1.0) {
                a *= 255.0
            }
        }
        // toInt truncates toward zero, so 127.5 becomes 127.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * A file that is already absent is not an error, which lets replaceFile clear a destination
     * that may not exist.
     */
    fun deleteFile(file: File) {
        // 1. Attempt to delete the file.
        val wasDeletedSuccessfully = file.delete()

        // 2. If the deletion was unsuccessful AND the file still exists, throw an exception.
        if (!wasDeletedSuccessfully && file.exists()) {
            throw IOException("failed to delete $file")
        }

        // If we reach this point, it means:
        // - The file was deleted successfully.
        // - OR the file didn't exist to begin with.
    }

    /**
     * Empties a directory depth-first but leaves the directory itself in place.
     */
    @Throws(IOException::class)
    fun deleteRecursively(file: File) {
        // File.listFiles returns null for a non-directory or an unreadable path, and that case is
        // turned into an IOException.
        val files = file.listFiles() ?: throw IOException("not a readable directory: $file")
        files.forEach { nextFile ->
            if (nextFile.isDirectory) {
                // Recursing first empties the subdirectory, which File.delete needs before it can
                // remove a directory.
                deleteRecursively(nextFile)
            }
            // Stops at the first entry that cannot be deleted; entries removed before it stay
            // removed.
            if (!nextFile.delete()) {
                throw IOException("failed to delete $nextFile")
            }
        }
    }

    /**
     * Clears the destination first and then renames. If the rename fails, newFile is already gone
     * and the source is left under its old name.
     */
    fun replaceFile(file: File, newFile: File) {
        deleteFile(newFile)
        if (!file.renameTo(newFile)) {
            throw IOException("failed to rename $file to $newFile")
        }
    }

    fun updateCardPadding(cardHolder: CardHolder, borderRadius: Float) {
        cardHolder.apply {
            // The casts expect a RoundedCardDrawable and a CardView; any other type throws
            // ClassCastException.
            val background = cardDrawable as RoundedCardDrawable
            val addPadding = (cardView as CardView).useCompatPadding
            val addCornerPadding = preventCorners()
            // The drawable is rebuilt only when the radius, compat padding or corner-overlap flag
            // differs from the card's current settings.
            if (borderRadius != background.cornerRadius ||
                background.compatPadding != addPadding ||
                background.preventCornerOverlap != addCornerPadding) {
                background.cornerRadius = borderRadius
                background.compatPadding = addPadding
                background.preventCornerOverlap = addCornerPadding
                // Bounds are recomputed before invalidateSelf, so the redraw uses the new radius
                // and flags.
                background.updateBounds(null)
                background.invalidateSelf()
            }
            // Without compat padding the content padding is zeroed on all four sides.
            if (!(cardView as CardView).useCompatPadding) {
                setCardPadding(0, 0, 0, 0)
            } else {
                val cardViewRadius = (cardDrawable as RoundedCardDrawable).cornerRadius
                // ceil rounds the computed padding up to whole pixels, so 4.2 becomes 5 and the
                // padding is never less than the computed value.
                val horizontalPadding =
                    ceil(CardShadowDrawable.calculateHorizontalPadding(cardViewRadius, (cardDrawable as RoundedCardDrawable).shadowSize, this.preventCorners()))
                        .toInt()
                val verticalPadding =
                    ceil(CardShadowDrawable.calculateVerticalPadding(cardViewRadius, (cardDrawable as RoundedCardDrawable).shadowSize, this.preventCorners()))
                        .toInt()
                setCardPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
    }

    companion object {

        /**
         * Starts as null and is nullable, so readers must handle the unset case.
         */
        @JvmField
        var instance: AppUtils? = null

        @JvmField
        val zeroSerializer = IndexedSerializer(0)

        @JvmField
        val oneSerializer = IndexedSerializer(1)

        /**
         * These are separate instances. AppUtils has no instance fields, so they all behave the
         * same.
         */
        @JvmField
        val emptyHelper = AppUtils()

        @JvmField
        val noStrings: Array<String> = emptyArray()

        @JvmField
        val defaultHelper = AppUtils()

        @JvmField
        val fallbackHelper = AppUtils()
        @JvmField
        val sharedHelper = AppUtils()
        @JvmField
        val secondHelper = AppUtils()
        @JvmField
        val thirdHelper = AppUtils()
        @JvmField
        val firstHelper = AppUtils()
        @JvmField
        val loaderFactory = LoaderFactory(18)
        @JvmField
        val lastHelper = AppUtils()

        /**
         * JvmStatic lets Java callers use Kotlin's arrayListOf through this class.
         */
        @JvmStatic
        fun <T> arrayListOf(vararg items: T): ArrayList<T> = kotlin.collections.arrayListOf(*items)

        /**
         * Forwards unchanged to the createVideoPlayerIntent in app.util4.
         */
        @JvmStatic
        fun createVideoPlayerIntent(context: Context, extras: Array<Pair<String, String?>>): Intent =
            app.util4.AppUtils.createVideoPlayerIntent(context, extras)

        /**
         * Takes duration before message and reorders them for Toast.makeText.
         */
        @JvmStatic
        fun showToast(context: Context, duration: Int, message: String) {
            Toast.makeText(context, message, duration).show()
        }

        /**
         * Writes into ConfirmDialogFragment's static fields and leaves confirmLabelRes untouched,
         * so any label set by an earlier newConfirmDialog call remains.
         */
        @JvmStatic
        fun newDialog(title: String, message: String, onResult: (Any?) -> Unit,): ConfirmDialogFragment {
            ConfirmDialogFragment.title = title
            ConfirmDialogFragment.message = message
            ConfirmDialogFragment.onResult = onResult
            return ConfirmDialogFragment()
        }

        /**
         * Same as newDialog, but also sets the confirm label to R.string.confirm.
         */
        @JvmStatic
        fun newConfirmDialog(title: String, message: String, onResult: TransferCallback,): ConfirmDialogFragment {
            ConfirmDialogFragment.title = title
            ConfirmDialogFragment.message = message
            ConfirmDialogFragment.confirmLabelRes = R.string.confirm
            ConfirmDialogFragment.onResult = onResult
            return ConfirmDialogFragment()
        }

        @JvmStatic
        fun newMediaSheet(media: Media,): PropertyDialog {
            // Sets a single media item and resets selectedFiles to null, so no earlier selection
            // remains on the shared field.
            PropertyDialog.fileInfo = media
            PropertyDialog.selectedFiles = null
            return PropertyDialog()
        }

        /**
         * Runs every collected block even after failures and throws only at the end. For example,
         * if blocks two and three throw A and B, all three still run, and A is thrown with B
         * attached as suppressed.
         */
        @JvmStatic
        suspend fun invokeAllCollectingErrors(
            helper: AppUtils,
            list: List<suspend () -> Unit>,
            continuation: RecoverItemContinuation,
        ) {
            // A fresh list per call, filled by the continuation through CollectBlock.
            val blocks: MutableList<suspend () -> Unit> = ArrayList()

            // Let the continuation add all the planned executions to the list
            continuation.execute(CollectBlock(list, blocks, null))

            var exception: Throwable? = null

            // Iterate through the list executing each block
            for (next in blocks) {
                try {
                    next()
                } catch (e1: Throwable) {
                    if (exception == null) {
                        // If it's the first exception encountered, store it
                        exception = e1
                    } else {
                        // If it's not the first, add the current error to the list of "suppressed"
                        // exceptions of the first one
                        exception!!.addSuppressed(e1)
                    }
                }
            }

            // After executing every block, throw the first exception if one occurred
            exception?.let { throw it }
        }
    }

}
