package app.util3

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.cache.key.Options
import app.cache.key.ResourceEncoder
import app.cachemodel.LoaderCache
import app.callbacks.ProgressCallbacks
import app.common.GalleryUtils
import app.common.InsetsSnapshot
import app.common.WindowInsetsHandler
import app.obvetro.ConsentCallback
import app.dispatch.ProgressAction
import app.dispatch.VideoItemCollector
import app.errors.ObjectCreationException
import app.fileimport.ImportBlockLambdaA
import app.fileimport.ImportBlockLambdaB
import app.files.fileExtension
import app.files.fileName
import app.insets.PaddingInsetsListener
import app.loaders.CachedModelLoader
import app.media.SafeFolder
import app.memcache.SizedCache
import app.padding.PaddingState
import app.pool.ArrayBufferPool
import app.reflect.InstanceFactory
import app.favourite.FavouriteCleaner
import app.favourite.MediaRepository
import app.favourite.SafeFolderRemover
import app.scanner.DateFormatter
import app.sheet.InsetsSheet
import app.timing.UnitClock
import app.transfer.FileCopier

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * The constructor decides what value holds, and each method casts value to the type it needs.
 * Calling a method meant for another constructor throws ClassCastException.
 */
class MultiTypeHolder : ResourceEncoder, TransferCallback, ProgressCallbacks, InstanceFactory,
    WindowInsetsHandler, PaddingInsetsListener {

    @JvmField
    var value: Any? = null

    fun setFabIcon(icon: Drawable?) {
        // A null icon leaves the button unchanged.
        if (icon != null) FloatingActionButton.b(value as FloatingActionButton, icon)
    }

    override fun throwError(): Nothing { throw ObjectCreationException(value as String) }

    override fun onCancel() {}

    override fun onAnimationEnd() {}

    override fun onProgress(variantId: Float) {}

    /** Adds the system insets to the padding, swapping left and right for RTL layouts. */
    override fun applyInsets(view: View, insets: InsetsSnapshot, padding: PaddingState): InsetsSnapshot {
        // Insets are added onto the given padding state, so applying twice adds them twice. Top
        // padding is left as it is.
        padding.bottom += insets.bottomInset()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.leftInset()
        val right = insets.rightInset()
        // In RTL the start edge is the right side, so the right inset goes to start.
        padding.start += if (isRtl) right else left
        padding.end += if (isRtl) left else right
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    override fun applyInsetsToSheet(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val sheet = value as InsetsSheet
        sheet.bottomInset = insets.bottomInset()
        sheet.leftInset = insets.leftInset()
        sheet.rightInset = insets.rightInset()
        sheet.updatePadding()
        return insets
    }

    override fun createRenderer(render: RecoverFilesContinuation): Renderer = CachedModelLoader(value as LoaderCache)

    suspend fun copyAndImport(
        mediaPath: String,
        mediaName: String,
        elapsed: ProgressAction,
        schedule: VideoItemCollector
    ) {
        try {
            val file = File(mediaPath)
            // A missing or empty source does nothing, and schedule is not called.
            if (file.exists() && file.length() > 0) {
                // If the usual destination exists, a file from createSafeFolderFile is used
                // instead.
                var destFile = GalleryUtils.getSafeFolderFile(file)
                if (destFile.exists()) {
                    destFile = GalleryUtils.createSafeFolderFile(file)
                }
                // The import runs only when the copy reports success.
                if (FileCopier.copy(file, destFile, ConsentCallback(elapsed, 3))) {
                    val metaData = SafeFolder(
                        fileName(file), mediaPath, destFile.absolutePath,
                        file.length(), file.lastModified(), fileExtension(file), mediaName
                    )
                    DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity) {
                        ImportBlockLambdaA(schedule, metaData)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, including a failed import, is logged and reported as schedule(null).
            e.printStackTrace()
            schedule(null)
        }
    }

    suspend fun copyAndImportLegacy(
        mediaPath: String,
        mediaName: String,
        elapsed: ProgressAction,
        schedule: VideoItemCollector
    ) {
        try {
            val file = File(mediaPath)
            if (file.exists() && file.length() > 0) {
                var destFile = GalleryUtils.getLegacyFolderFile(file)
                if (destFile.exists()) {
                    destFile = GalleryUtils.createSafeFolderFile(file)
                }
                // Unlike copyAndImport, a failure here never calls schedule.
                if (FileCopier.copy(file, destFile, ConsentCallback(elapsed, 2))) {
                    val metaData = SafeFolder(
                        fileName(file), mediaPath, destFile.absolutePath,
                        file.length(), file.lastModified(), fileExtension(file), mediaName
                    )
                    DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity) {
                        ImportBlockLambdaB(schedule, metaData)
                    }
                }
            } else {
                // A missing or empty source is still passed to importFiles, with no callback.
                DateFormatter.importFiles(arrayListOf(mediaPath), value as FragmentActivity, null)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun readShort(offset: Int): Short {
        val buf = value as ByteBuffer
        // Reads an absolute big-endian short and leaves the position unchanged. With position 0
        // and limit 10, offset 8 reads bytes 8 and 9, while offset 9 returns -1.
        return if (buf.remaining() - offset >= 2) buf.getShort(offset) else -1
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val inputStream = data as InputStream
        val pool = value as ArrayBufferPool
        // The 64 KiB buffer is borrowed from the pool and is returned in finally, even on failure.
        val buf = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var len: Int
            while (inputStream.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
            }
            // Closing inside try means a failed flush counts as failure. The finally block closes
            // the stream when write threw.
            fos.close()
            success = true
        } catch (e: IOException) {
            // Only IOException is caught, so other exceptions propagate after finally. The input
            // stream is never closed here.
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
        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        // Large-heap apps use largeMemoryClass. The memory class is in megabytes, so 256 gives
        // 268,435,456 bytes.
        val memoryClassBytes = (if (isLargeHeap) am.largeMemoryClass else am.memoryClass) * 1048576L
        // A seventh of the available memory class.
        val safeCacheSize = (memoryClassBytes / 7).toInt()
        // For example, 268,435,456 / 7 gives a cache of 38,347,922 bytes.
        value = SizedCache(safeCacheSize)
    }

    /** Kind 8 leaves the value unset. */
    constructor(kind: Int) {
        // Kind 15 gives a minute clock, and any other kind except 8 gives a LoaderCache.
        if (kind != 8) {
            if (kind != 15) {
                value = LoaderCache()
            } else {
                value = UnitClock(TimeUnit.MINUTES)
            }
        }
    }

    constructor(bytes: ByteArray, length: Int) {
        // length must not exceed bytes.size, or limit throws IllegalArgumentException.
        value = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(length)
    }

    constructor(unit: TimeUnit) {
        value = UnitClock(unit)
    }

    constructor(activity: FragmentActivity) {
        value = activity
    }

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
