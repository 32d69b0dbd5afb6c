/*
 * Keeps one untyped value field and implements several unrelated Glide, Gson, Material and app
 * callbacks, each of which casts value to the type it expects. The constructor used decides which
 * methods will work: it stores an LruCache sized from the memory class, a ModelCache or UnitClock
 * chosen by kind, a big-endian ByteBuffer, an activity, a repository or any object. Calling a
 * method whose cast does not match the stored value throws ClassCastException. The two suspend
 * import functions copy a media file into a folder, run the import on the source path and pass the
 * new SafeFolder record to the collector.
 */
package app.util3

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.util.LruCache
import com.google.android.material.internal.ViewUtils
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.callbacks.ProgressCallbacks
import app.common.GalleryUtils
import app.obvetro.ConsentCallback
import app.dispatch.ProgressAction
import app.dispatch.VideoItemCollector
import app.fileimport.ImportBlockLambdaA
import app.fileimport.ImportBlockLambdaB
import app.media.SafeFolder
import app.favourite.FavouriteCleaner
import app.favourite.MediaRepository
import app.favourite.SafeFolderRemover
import format.DateFormatter
import app.sheet.InsetsSheet
import app.timing.UnitClock
import app.fileops.FileCopier

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

class MultiTypeHolder : Encoder<Any>, ModelLoaderFactory<GlideUrl, InputStream>, ProgressCallbacks, ObjectConstructor<Any>,
    ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {

    /**
     * Every method casts this object to its own expected type; the constructors set it, and it is
     * public so callers can assign it directly.
     */
    @JvmField
    var value: Any? = null

    /**
     * A null icon is ignored; otherwise value must be a FloatingActionButton.
     */
    fun setFabIcon(icon: Drawable?) {
        if (icon != null) (value as FloatingActionButton).setImageDrawable(icon)
    }

    /**
     * This never returns an object and always throws, using value as the message, so value is
     * expected to be a String.
     */
    override fun construct(): Nothing { throw JsonIOException(value as String) }

    override fun onCancel() {}

    override fun onAnimationEnd() {}

    override fun onProgress(variantId: Float) {}

    /** Adds the system insets to the padding, swapping left and right for RTL layouts. */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        // Each inset is added on top of the padding passed in, and top is left as it was.
        padding.bottom += insets.systemWindowInsetBottom
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        // Start and end are relative, so in RTL the right inset belongs to the start side; with
        // left 10 and right 20 in RTL, start gains 20 and end gains 10.
        padding.start += if (isRtl) right else left
        padding.end += if (isRtl) left else right
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Here value must be an InsetsSheet; its three insets are replaced rather than added,
        // updatePadding applies them, and the insets are returned unconsumed.
        val sheet = value as InsetsSheet
        sheet.bottomInset = insets.systemWindowInsetBottom
        sheet.leftInset = insets.systemWindowInsetLeft
        sheet.rightInset = insets.systemWindowInsetRight
        sheet.updatePadding()
        return insets
    }

    /**
     * value must be the ModelCache made by the int constructor, and every loader built by this
     * holder shares that one cache.
     */
    override fun build(render: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = HttpGlideUrlLoader(value as ModelCache<GlideUrl, GlideUrl>)

    override fun teardown() {}

    suspend fun copyAndImport(
        mediaPath: String,
        mediaName: String,
        elapsed: ProgressAction,
        schedule: VideoItemCollector
    ) {
        // The file is copied to the folder location with progress reported through a
        // ConsentCallback built with 3, then importFiles runs on the source path and schedule gets
        // the new record. A missing or empty file does nothing, and any throwable is printed
        // before schedule receives null.
        try {
            val file = File(mediaPath)
            if (file.exists() && file.length() > 0) {
                var destFile = GalleryUtils.getSafeFolderFile(file)
                // An existing file at the usual destination is not overwritten;
                // createSafeFolderFile supplies a different destination instead.
                if (destFile.exists()) {
                    destFile = GalleryUtils.createSafeFolderFile(file)
                }
                // When the copy returns false, no record is made and schedule is not called.
                if (FileCopier.copy(file, destFile, ConsentCallback(elapsed, 3))) {
                    val metaData = SafeFolder(
                        file.nameWithoutExtension, mediaPath, destFile.absolutePath,
                        file.length(), file.lastModified(), file.extension, mediaName
                    )
                    // value must be a FragmentActivity at this point.
                    DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity, null)
                    ImportBlockLambdaA(schedule as suspend (SafeFolder) -> Unit, metaData)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            (schedule as suspend (SafeFolder?) -> Unit)(null)
        }
    }

    suspend fun copyAndImportLegacy(
        mediaPath: String,
        mediaName: String,
        elapsed: ProgressAction,
        schedule: VideoItemCollector
    ) {
        // This differs from copyAndImport in four ways: the destination comes from
        // getLegacyFolderFile, the callback is built with 2, a missing or empty file still goes
        // through importFiles, and on error schedule is never called.
        try {
            val file = File(mediaPath)
            if (file.exists() && file.length() > 0) {
                var destFile = GalleryUtils.getLegacyFolderFile(file)
                if (destFile.exists()) {
                    destFile = GalleryUtils.createSafeFolderFile(file)
                }
                if (FileCopier.copy(file, destFile, ConsentCallback(elapsed, 2))) {
                    val metaData = SafeFolder(
                        file.nameWithoutExtension, mediaPath, destFile.absolutePath,
                        file.length(), file.lastModified(), file.extension, mediaName
                    )
                    DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity, null)
                    ImportBlockLambdaB(schedule as suspend (SafeFolder) -> Unit, metaData)
                }
            } else {
                DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity, null)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun readShort(offset: Int): Short {
        val buf = value as ByteBuffer
        // The read uses an absolute index and does not move the position, returning -1 when fewer
        // than two bytes remain past offset; for example, remaining 5 with offset 4 gives -1.
        return if (buf.remaining() - offset >= 2) buf.getShort(offset) else -1
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val inputStream = data as InputStream
        val pool = value as ArrayPool
        // A 64 KiB buffer is borrowed from the pool, and the finally block returns it whether or
        // not the copy succeeded.
        val buf = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var len: Int
            while (inputStream.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
            }
            // Closing inside the try means a failing close counts as failure; the close in finally
            // covers the error path.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try { fos?.close() } catch (_: IOException) {}
            pool.put(buf)
        }
        return success
    }

    constructor(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The large-heap flag selects largeMemoryClass; the memory class is in megabytes, so 256
        // becomes 268435456 bytes and a cache size of 38347922.
        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val memoryClassBytes = (if (isLargeHeap) am.largeMemoryClass else am.memoryClass) * 1048576L
        // A seventh of the available memory class.
        val safeCacheSize = (memoryClassBytes / 7).toInt()
        value = LruCache<Any, Any>(safeCacheSize.toLong())
    }

    /** Kind 8 leaves the value unset. */
    constructor(kind: Int) {
        // Kind 15 gives a UnitClock in minutes, and any other kind except 8 gives the ModelCache
        // that build needs.
        if (kind != 8) {
            if (kind != 15) {
                value = ModelCache<GlideUrl, GlideUrl>()
            } else {
                value = UnitClock(TimeUnit.MINUTES)
            }
        }
    }

    constructor(bytes: ByteArray, length: Int) {
        // The limit restricts reads to the first length bytes, which readShort reads in big-endian
        // order.
        value = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(length)
    }

    constructor(unit: TimeUnit) {
        value = UnitClock(unit)
    }

    constructor(activity: FragmentActivity) {
        value = activity
    }

    /**
     * The typed overloads take their own types, and this one takes anything else, including null
     * or the String that construct expects.
     */
    constructor(target: Any?) {
        value = target
    }

    constructor(safeFolderRepository: SafeFolderRemover) {
        value = safeFolderRepository
    }

    constructor(favouriteRepository: FavouriteCleaner) {
        value = favouriteRepository
    }

    constructor(mediaRepository: MediaRepository) {
        value = mediaRepository
    }
}
