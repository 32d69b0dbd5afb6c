package app.util4

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.Preconditions
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.squareup.picasso.Picasso
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt as mathRoundToInt

/**
 * App-wide helpers shared by the screens, adapters, dialogs and background tasks. Most members hand
 * on to a library (Kotlin stdlib, kotlinx.coroutines, Glide, Picasso, Room, Hilt).
 */
object AppUtils {

    /** Runs [action] on every click of [view]. */
    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    /** Same as [setOnClickAction]; the selection popup uses this name. */
    @JvmStatic
    fun setOnViewClick(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    /** Blocks further clicks on [view] for a second, so one tap does not start a job twice. */
    @JvmStatic
    fun disableClickTemporarily(view: View) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, 1000L)
    }

    @JvmStatic
    fun showToast(context: Context, duration: Int, text: CharSequence) {
        Toast.makeText(context, text, duration).show()
    }

    @JvmStatic
    fun showMessage(context: Context, duration: Int, text: CharSequence) {
        Toast.makeText(context, text, duration).show()
    }

    @JvmStatic
    fun showToastRes(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /** Debug trace (billing and ads). */
    @JvmStatic
    fun checkMessage(message: String) {
        Log.d("TAG", message)
    }

    @JvmStatic
    fun logMessage(context: Context, message: String) {
        Log.d("TAG", message)
    }

    /** Logs nothing. */
    @JvmStatic
    fun noOpLog(context: Context, message: String) {
    }

    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Tints the checked option of a sort popup with the accent colour. */
    @JvmStatic
    fun applyColorStateList(button: CompoundButton) {
        CompoundButtonCompat.setButtonTintList(
            button, ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.colorAccent))
        )
    }

    /**
     * Shows [binding]'s root as a popup. [dropDown] shows it under [anchor] (sort menus); otherwise
     * it opens above [anchor], right-aligned with it, inside [parent]'s window (selection "more" menu).
     */
    @JvmStatic
    fun showPopupMenu(parent: View, binding: ViewBinding, anchor: View, dropDown: Boolean): PopupWindow {
        val content = binding.root
        val popupWindow = PopupWindow(
            content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.elevation = 10f
        if (dropDown) {
            popupWindow.showAsDropDown(anchor)
        } else {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            popupWindow.showAtLocation(
                parent, Gravity.NO_GRAVITY,
                location[0] + anchor.width - content.measuredWidth,
                location[1] - content.measuredHeight
            )
        }
        return popupWindow
    }

    /** Grid thumbnail through Glide; [signature] changes when the file changes. */
    @JvmStatic
    fun loadImage(imageView: ImageView, signature: Key, path: String, asBitmap: Boolean) {
        if (asBitmap) {
            Glide.with(imageView).asBitmap().load(path).signature(signature).into(imageView)
        } else {
            Glide.with(imageView).load(path).signature(signature).into(imageView)
        }
    }

    /** Picasso fallback for a failed Glide load. */
    @JvmStatic
    fun loadWithPicasso(imageView: ImageView, signature: Key, url: String) {
        Picasso.get().load(File(url)).stableKey(signature.toString()).into(imageView)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Colour swatches (Material palette) as strings for Color.parseColor. */
    @JvmStatic
    fun getMaterialColors(): ArrayList<String> = arrayListOf(
        "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4",
        "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
        "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#FFFFFF", "#000000"
    )

    /** Intent for the video player; each pair becomes a string extra ("path"). */
    @JvmStatic
    fun createVideoPlayerIntent(context: Context, extras: Array<Pair<String, String?>>): Intent {
        val intent = Intent().setClassName(
            context, "com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity"
        )
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        return intent
    }

    @JvmStatic
    fun sendFeedbackEmail(context: Context, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(Intent.createChooser(intent, subject))
    }

    /** MIME type of a content uri, else from the file extension, else any. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri, path: String): String {
        return context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase())
            ?: "*/*"
    }

    /** Hands a JSON file entry (name, path, size, date) to [callback]. */
    @JvmStatic
    fun parseFileEntry(json: JSONObject, callback: (String, String, Long, Long) -> Any?) {
        callback(json.getString("name"), json.getString("path"), json.getLong("size"), json.getLong("date"))
    }

    @JvmStatic
    fun getImageType(arrayPool: ArrayPool, inputStream: InputStream, parsers: List<ImageHeaderParser>): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers, inputStream, arrayPool)

    @JvmStatic
    fun getImageTypeFromBuffer(parsers: List<ImageHeaderParser>, buffer: ByteBuffer): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers, buffer)

    @JvmStatic
    fun provideRepository(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /** Hilt's view-model factory of a fragment, as the lock screens ask for it. */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun <T : RoomDatabase> createDatabase(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    // Library one-liners (kotlinx.coroutines, Kotlin stdlib, Glide).

    @JvmStatic
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun isJobActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun cancelJobIfPresent(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    @JvmStatic
    fun emptyJob(): CompletableJob = Job()

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun <T> listOfArgs(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.mathRoundToInt()

    /** Kotlin's indexed-iteration overflow (its own helper is internal to the stdlib). */
    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    /** The next length bytes of a baseline profile stream (profileinstaller's Encoding.read). */
    @JvmStatic
    fun readBytes(inputStream: InputStream, length: Int): ByteArray =
        androidx.profileinstaller.ProfileAccess.read(inputStream, length)

    /** Returns value, or throws when it is negative; role names it in the message. */
    @JvmStatic
    fun checkNonNegative(role: String, value: Long): Long {
        if (value < 0) throw IllegalArgumentException("$role ($value) must be >= 0")
        return value
    }
}

/** Extension forms some Kotlin callers import from this package. */
fun checkMessage(message: String) = AppUtils.checkMessage(message)

fun View.hideView() = AppUtils.hideView(this)

fun View.hideKeyboard() = AppUtils.hideKeyboard(this)

/** Click listener that ignores a second click within 600 ms. */
fun View.clickWithDebounce(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 600L) {
            lastClick = now
            action()
        }
    }
}

fun ImageView.setDrawableRes(context: Context, resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}
