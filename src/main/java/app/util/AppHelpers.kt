// Inlined library code below reaches members internal to lifecycle and kotlinx-coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.Window
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleAttacher
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import collage.CollageCell
import model.AlbumItem
import androidx.core.view.WindowCompat as WindowInsetsHelper
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler
import androidx.media3.common.util.ParsableBitArray as BitReader
import androidx.media3.common.util.Log as Logger
import androidx.media3.common.ParserException
import com.google.common.collect.MultimapBuilder
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import com.bumptech.glide.util.pool.FactoryPools
import java.util.ServiceLoader
import androidx.savedstate.SavedStateRegistryOwner
import com.google.common.base.Preconditions
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException as StackTraceWrapper
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.melvalio.gallery.core.svg.SvgModule
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import media.util.AudioConfig

abstract class AppHelpers {

    constructor()

    /**
     * The Int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int)

    /**
     * Returns false only when the instance is an SvgModule; every other subclass reports true
     * unless it overrides this.
     */
    open fun isManifestParsingEnabled(): Boolean {
        return this !is SvgModule
    }

    /**
     * The default does nothing, so subclasses that must add to the Glide registry have to override
     * it.
     */
    open fun registerComponents(context: Context, glide: Glide, registry: Registry) {}

    abstract fun withValue(value: Any?): AppHelpers

    open fun initialize() {}

    /**
     * Returns a fresh Guava multimap builder with hash keys and ArrayList values, sized for two
     * values per key; the precondition tests the constant 2, so it passes on every call.
     */
    open fun arrayListValues(): MultimapBuilder.ListMultimapBuilder<Any?, Any?> {
        Preconditions.checkArgument(2 >= 0, "expectedValuesPerKey")
        return MultimapBuilder.hashKeys().arrayListValues(2)
    }

    abstract fun createMap(): Map<*, *>

    companion object {
        // Head of the pool of recycled segments.
        @JvmField
        var pool: Segment? = null

        // Total counted for segments now held in pool, 8192 per segment; it is read and written
        // only inside the class lock in recycle and take, and never rises above 65536.
        @JvmField
        var byteCount: Long = 0L

        @JvmField
        var cachedFlag: Boolean? = null

        // The back interstitial lives in InterstitialAdState, shared with the Java screens.
        var interstitialAd: InterstitialAd?
            get() = adstate.InterstitialAdState.interstitialAd
            set(value) { adstate.InterstitialAdState.interstitialAd = value }

        // Like interstitialAd, reads and writes pass straight through to InterstitialAdState, so
        // no copy of the flag is kept in this class.
        var initialized: Boolean
            get() = adstate.InterstitialAdState.initialized
            set(value) { adstate.InterstitialAdState.initialized = value }

        // These three keys alias lifecycle's own CreationExtras keys, so createSavedStateHandle
        // reads the same entries that lifecycle code stores under them.
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY

        @JvmField
        val DEFAULT_ARGS_KEY = androidx.lifecycle.DEFAULT_ARGS_KEY

        // Indexed by the 4-bit frequency index read in getSamplingFrequency; there are 13 entries,
        // so only indices 0 to 12 are valid, e.g. index 3 gives 48000 and index 4 gives 44100.
        @JvmField
        val SAMPLING_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

        // Indexed by the 4-bit channel configuration, with 16 entries; -1 marks configurations
        // that parseAudioSpecificConfig rejects as malformed, e.g. index 7 gives 8 channels and
        // index 8 gives -1.
        @JvmField
        val CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        // A shared zero-length array, so callers that need an empty continuation array do not have
        // to allocate one.
        @JvmField
        val EMPTY_CONTINUATIONS = emptyArray<Continuation<*>>()

        // Offers the exception to every CoroutineExceptionHandler found through ServiceLoader,
        // then always reports it to the current thread's uncaught handler. A handler that throws
        // does not stop the loop; its failure is reported on its own before the next handler runs.
        @JvmStatic
        fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
            // ServiceLoader instantiates providers lazily while iterating, so a provider that
            // fails to load throws from the iteration itself, outside the try below.
            for (handler in ServiceLoader.load(ExceptionHandler::class.java, ExceptionHandler::class.java.classLoader)) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    val toReport: Throwable
                    // A handler that rethrows the very exception it was given is reported as is;
                    // any other throwable is wrapped with the original attached as suppressed, so
                    // both stack traces survive.
                    if (exception === t) {
                        toReport = exception
                    } else {
                        toReport = RuntimeException("Exception while trying to handle coroutine exception", t)
                        toReport.addSuppressed(exception)
                    }
                    val thread = Thread.currentThread()
                    // Kotlin's uncaughtExceptionHandler property reads
                    // getUncaughtExceptionHandler, which falls back to the thread's group when no
                    // handler is set, so a live thread always has one to call.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, toReport)
                }
            }
            try {
                // Attaching the context as a suppressed diagnostic adds coroutine context details
                // to the final trace; if addSuppressed throws, the failure is swallowed so that
                // the report below still happens.
                exception.addSuppressed(StackTraceWrapper(context))
            } catch (_: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        // True whenever bit 0x8000 is set, whatever the other bits are; e.g. 32783, which is
        // 0x8000 | 15, gives true, while 15 gives false.
        @JvmStatic
        fun isDeviceCredentialAllowed(authenticators: Int): Boolean {
            return (authenticators and 0x8000) != 0
        }

        // Works as a whitelist of exact values, so a value that differs from one of them by any
        // bit falls through to false, even when it contains one of the accepted values.
        @JvmStatic
        fun isSupportedCombination(authenticators: Int): Boolean {
            return when (authenticators) {
                15, 255 -> true
                // 0x8000 on its own is accepted only on SDK 30 or later.
                32768 -> Build.VERSION.SDK_INT >= 30
                // 32783 is 0x8000 | 15, and it is refused only on SDK 28 and 29, so it passes on
                // 27 and on 30.
                32783 -> {
                    val sdk = Build.VERSION.SDK_INT
                    !(sdk >= 28 && sdk <= 29)
                }
                // 33023 is 0x8000 | 255; it and 0 pass on every SDK level.
                33023, 0 -> true
                else -> false
            }
        }

        // Maps the whole content behind uri read-only into memory. Returns null when the resolver
        // yields no descriptor or when any IOException occurs, FileNotFoundException included;
        // other exceptions propagate to the caller.
        @JvmStatic
        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    // Closing the stream and the descriptor on exit does not invalidate the
                    // returned buffer, because a mapping made by FileChannel.map stays valid until
                    // the buffer itself is garbage collected.
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        // The size is read once, so the mapping covers the content length at that
                        // moment; content longer than Int.MAX_VALUE bytes makes map throw
                        // IllegalArgumentException, which is not caught here.
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        // Reads an AAC AudioSpecificConfig from the reader's current position and returns the
        // sample rate, channel count and codec string. With forceReadToEnd false it stops after
        // the type, frequency and channel fields; otherwise it also walks and checks the remaining
        // fields so the reader ends past them. Example: the bits 00010 0011 0010 give object type
        // 2, frequency index 3 = 48000 and configuration 2 = 2 channels.
        @JvmStatic
        @Throws(ParserException::class)
        fun parseAudioSpecificConfig(reader: BitReader, forceReadToEnd: Boolean): AudioConfig {
            var audioObjectType = reader.readBits(5)
            // Object type 31 is an escape: the real type is the next 6 bits plus 32, which gives
            // 32 to 95.
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32
            }
            var sampleRate = getSamplingFrequency(reader)
            var channelConfiguration = reader.readBits(4)
            // The codec string is built from the first object type, before the block below may
            // swap in a second one, so for types 5 and 29 it keeps 5 or 29.
            val codecs = a_2.i("mp4a.40.", audioObjectType)
            // For object types 5 and 29 the header carries a second frequency and a second object
            // type. sampleRate is replaced by the second frequency, and the channel configuration
            // is read again only when the second type is 22.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = getSamplingFrequency(reader)
                val extensionType = reader.readBits(5)
                audioObjectType = if (extensionType == 31) reader.readBits(6) + 32 else extensionType
                if (audioObjectType == 22) {
                    channelConfiguration = reader.readBits(4)
                }
            }
            if (forceReadToEnd) {
                when (audioObjectType) {
                    // Only these object types are parsed further; any other type throws here,
                    // before more bits are consumed.
                    1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {}
                    else -> throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: $audioObjectType")
                }
                // This flag only triggers a warning, and parsing goes on unchanged.
                if (reader.readBit()) {
                    Logger.w("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                // When this flag is set, 14 bits follow, and the parser skips them unread.
                if (reader.readBit()) {
                    reader.skipBits(14)
                }
                val extensionFlag = reader.readBit()
                // Configuration 0 is refused in this branch even though CHANNEL_COUNTS[0] is 0;
                // with forceReadToEnd false, the same value yields a channel count of 0.
                if (channelConfiguration == 0) {
                    throw UnsupportedOperationException()
                }
                // Types 6 and 20 carry 3 more bits here, which are skipped.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    reader.skipBits(3)
                }
                // What the extension fields hold depends on the object type: 16 bits for type 22,
                // 3 bits for types 17, 19, 20 and 23, then one more bit for every type.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        reader.skipBits(3)
                    }
                    reader.skipBits(1)
                }
                // Types 17 and 19 to 23 carry a 2-bit epConfig; the values 2 and 3 are refused,
                // while 0 and 1 are accepted.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = reader.readBits(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: $epConfig")
                        }
                    }
                    else -> {}
                }
            }
            // The lookup comes after any second read of the configuration, so type 22 uses the
            // re-read value; a -1 entry means the header is malformed.
            val channelCount = CHANNEL_COUNTS[channelConfiguration]
            if (channelCount == -1) {
                throw ParserException.createForMalformedContainer(null, null)
            }
            return AudioConfig(sampleRate, channelCount, codecs)
        }

        // Returns a segment to the pool for reuse by take. The segment must already be unlinked,
        // with next and prev both null, or IllegalArgumentException is thrown; shared segments
        // return early and are never pooled.
        @JvmStatic
        fun recycle(segment: Segment) {
            if (segment.next != null || segment.prev != null) {
                throw IllegalArgumentException()
            }
            if (segment.shared) {
                return
            }
            // Every change to pool and byteCount happens under the class lock, which take also
            // holds, so the two stay consistent across threads.
            synchronized(AppHelpers::class.java) {
                // Each pooled segment counts as 8192, so with 7 segments (57344) one more reaches
                // 65536 and is accepted, while a ninth would make 73728 and is dropped.
                val newByteCount = byteCount + 8192L
                // The pool holds at most 64 KiB.
                if (newByteCount > 65536L) {
                    return
                }
                byteCount = newByteCount
                // The segment is pushed onto the front of the list, and its pos and limit are
                // reset so that a later take hands it out empty.
                segment.next = pool
                segment.limit = 0
                segment.pos = 0
                pool = segment
            }
        }

        // Stores owner as a view tag under the view-tree lifecycle owner id; passing null clears
        // the tag.
        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
            view.setTag(IdRes.view_tree_lifecycle_owner, owner)
        }

        // On SDK 30 and later WindowCompat does the work; below that, the decor view's system UI
        // visibility flags are changed directly.
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsHelper.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                // Passing true clears the three layout flags and false sets them, and every other
                // visibility bit is left as it was.
                val systemUiVisibility = decorView.systemUiVisibility
                // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags.
                decorView.systemUiVisibility = if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        // Pops the head of the pool and lowers byteCount by 8192. When the pool is empty it
        // allocates a new Segment after leaving the lock. A pooled segment comes back unlinked,
        // with the pos and limit that recycle reset.
        @JvmStatic
        fun take(): Segment {
            synchronized(AppHelpers::class.java) {
                val segment = pool
                if (segment != null) {
                    pool = segment.next
                    segment.next = null
                    byteCount -= 8192L
                    return segment
                }
            }
            return Segment()
        }

        // Returns Glide's thread-safe FactoryPools pool, which holds up to value instances and
        // creates new ones through factory when it is empty.
        @JvmStatic
        fun <T : FactoryPools.Poolable> newProvider(value: Int, factory: FactoryPools.Factory<T>): androidx.core.util.Pools.Pool<T> {
            return FactoryPools.threadSafe(value, factory)
        }

        // Runs block with the context's thread-local elements installed and hands it a
        // continuation that forwards resumeWith to continuation. The previous thread context is
        // restored in finally, so it is put back whether block returns a value, returns a
        // suspension marker or throws; block's raw result is passed back unchanged.
        @JvmStatic
        fun withContextUndispatched(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: (Any?, Continuation<Any?>) -> Any?,
            continuation: Continuation<Any?>
        ): Any? {
            val oldValue = updateThreadContext(context, countOrElement)
            val result: Any?
            try {
                val stackFrame = Continuation<Any?>(context) { continuation.resumeWith(it) }
                result = block.invoke(value, stackFrame)
            } finally {
                restoreThreadContext(context, oldValue)
            }
            return result
        }

        // Attaches span over start to end as exclusive-exclusive. It first removes spans of the
        // same class that have exactly the same range and flags, so repeated calls leave one such
        // span instead of stacking copies; same-class spans with other ranges or flags are kept.
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span that overlaps the range, so the exact start, end and
            // flag test below decides which ones are removed.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun releasePoolingContainer(view: View) {
            view.callPoolingContainerOnRelease()
        }

        // Closes closeable when it is not null. An IOException from close is dropped, while other
        // exceptions still propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        // Returns a new AlbumItem for the frame collage_7_0.webp with seven cells. Reading each
        // bounds call as left, top, right, bottom fractions of the frame, cells 0 to 2 stack down
        // a left column of width 0.3333, cells 3 and 4 split the top third of the rest at x
        // 0.5555, and cells 5 and 6 split the lower two thirds at x 0.7777. Every cell gets the
        // points (0,0) and (1,0), followed by the same a_2.q call.
        @JvmStatic
        fun buildCollage7Layout0(): AlbumItem {
            val item = AlbumItem()
            // assetPath and fileName must name the same file; each builder repeats the literal in
            // both, so renaming a frame means editing both lines.
            item.assetPath = "assets://frames/" + "collage_7_0.webp"
            item.fileName = "collage_7_0.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            // Cells 0 to 5 each go to a_2.g together with the cell list, and its return value
            // becomes the next cell; only cell6 is added by a direct cells.add at the end.
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            // Neighbouring cells repeat exactly the same literals along shared edges, here 0.3333
            // and 0.5555, so moving one edge means changing every cell that touches it.
            cell3.bounds.set(0.3333f, 0.0f, 0.5555f, 0.3333f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.5555f, 0.0f, 1.0f, 0.3333f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.3333f, 0.3333f, 0.7777f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.7777f, 0.3333f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_1.webp. In the same left, top, right, bottom reading, cell 0 fills the
        // left quarter at full height; cells 1 to 3 fill the top half and cells 4 to 6 the bottom
        // half of the remaining three quarters, each a quarter of the width. All seven cells get
        // the same point setup.
        @JvmStatic
        fun buildCollage7Layout1(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_1.webp"
            item.fileName = "collage_7_1.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.25f, 1.0f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            // Indices run row by row, top row 1 to 3 and then bottom row 4 to 6, so index 4 sits
            // directly under index 1.
            cell1.bounds.set(0.25f, 0.0f, 0.5f, 0.5f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.5f, 0.0f, 0.75f, 0.5f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.75f, 0.0f, 1.0f, 0.5f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.25f, 0.5f, 0.5f, 1.0f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.5f, 0.5f, 0.75f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.75f, 0.5f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_10.webp, the only builder here that sets shapeMode 5 and keeps
        // pointOffsets. Its bounds overlap and do not tile the frame: cell 1 (x 0.25 to 0.85) and
        // cell 2 (x 0.5 to 1) both start at the top edge. Cells come in pairs whose bounds are
        // 180-degree turns of each other about the frame centre (0 and 3, 1 and 4, 2 and 5), while
        // cell 6 sits in the centre.
        @JvmStatic
        fun buildCollage7Layout10(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_10.webp"
            item.fileName = "collage_7_10.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.shapeMode = 5
            cell0.bounds.set(0.0f, 0.0f, 0.25f, 0.6471f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            // Unlike in the plain builders, this a_2.q result is stored as the cell's
            // pointOffsets, and the later a_2.v, a_2.h and a_2.s calls are handed that map. Its
            // 0.7727 pairs with cell 3's point y of 0.2273; the two sum to 1, matching the
            // symmetry of their bounds.
            val map0 = a_2.q(1.0f, 1.0f, points0, 0.0f, 0.7727f)
            cell0.pointOffsets = map0
            val first0 = points0[0]
            a_2.v(first0, "get(...)", 2.0f, 2.0f, map0, first0)
            val offsets0a = cell0.pointOffsets
            a_2.s(2.0f, 1.0f, offsets0a, a_2.h(offsets0a, points0, 1, "get(...)"))
            val offsets0b = cell0.pointOffsets
            a_2.s(1.0f, 1.0f, offsets0b, a_2.h(offsets0b, points0, 2, "get(...)"))
            val offsets0c = cell0.pointOffsets
            a_2.s(1.0f, 2.0f, offsets0c, a_2.h(offsets0c, points0, 3, "get(...)"))
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.shapeMode = 5
            cell1.bounds.set(0.25f, 0.0f, 0.85f, 0.3529f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            // Cells 1 and 4 call a_2.p with two numbers where the other cells call a_2.q with
            // four, and they make one fewer a_2.s call.
            val map1 = a_2.p(0.0f, 1.0f, points1)
            cell1.pointOffsets = map1
            val first1 = points1[0]
            a_2.v(first1, "get(...)", 1.0f, 2.0f, map1, first1)
            val offsets1a = cell1.pointOffsets
            a_2.s(2.0f, 1.0f, offsets1a, a_2.h(offsets1a, points1, 1, "get(...)"))
            val offsets1b = cell1.pointOffsets
            a_2.s(1.0f, 1.0f, offsets1b, a_2.h(offsets1b, points1, 2, "get(...)"))
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.shapeMode = 5
            cell2.bounds.set(0.5f, 0.0f, 1.0f, 0.5f)
            val points2 = cell2.points
            // This 0.7 pairs with the 0.3 that opens cell 5's a_2.q call; in the same way, cell
            // 5's point y of 0.5882 pairs with this cell's 0.4118, and each pair sums to 1.
            points2.add(PointF(0.7f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            val map2 = a_2.q(1.0f, 1.0f, points2, 0.0f, 0.4118f)
            cell2.pointOffsets = map2
            val first2 = points2[0]
            a_2.v(first2, "get(...)", 1.0f, 2.0f, map2, first2)
            val offsets2a = cell2.pointOffsets
            a_2.s(2.0f, 2.0f, offsets2a, a_2.h(offsets2a, points2, 1, "get(...)"))
            val offsets2b = cell2.pointOffsets
            a_2.s(2.0f, 1.0f, offsets2b, a_2.h(offsets2b, points2, 2, "get(...)"))
            val offsets2c = cell2.pointOffsets
            a_2.s(1.0f, 1.0f, offsets2c, a_2.h(offsets2c, points2, 3, "get(...)"))
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.shapeMode = 5
            // 0.3529 is 1 minus cell 0's bottom of 0.6471, so this cell's bounds are cell 0's
            // turned about the centre.
            cell3.bounds.set(0.75f, 0.3529f, 1.0f, 1.0f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.2273f))
            val map3 = a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            cell3.pointOffsets = map3
            val first3 = points3[0]
            a_2.v(first3, "get(...)", 1.0f, 1.0f, map3, first3)
            val offsets3a = cell3.pointOffsets
            a_2.s(1.0f, 2.0f, offsets3a, a_2.h(offsets3a, points3, 1, "get(...)"))
            val offsets3b = cell3.pointOffsets
            a_2.s(2.0f, 2.0f, offsets3b, a_2.h(offsets3b, points3, 2, "get(...)"))
            val offsets3c = cell3.pointOffsets
            a_2.s(2.0f, 1.0f, offsets3c, a_2.h(offsets3c, points3, 3, "get(...)"))
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.shapeMode = 5
            cell4.bounds.set(0.15f, 0.6471f, 0.75f, 1.0f)
            val points4 = cell4.points
            points4.add(PointF(1.0f, 0.0f))
            points4.add(PointF(1.0f, 1.0f))
            val map4 = a_2.p(0.0f, 1.0f, points4)
            cell4.pointOffsets = map4
            val first4 = points4[0]
            a_2.v(first4, "get(...)", 1.0f, 1.0f, map4, first4)
            val offsets4a = cell4.pointOffsets
            a_2.s(1.0f, 2.0f, offsets4a, a_2.h(offsets4a, points4, 1, "get(...)"))
            val offsets4b = cell4.pointOffsets
            a_2.s(2.0f, 1.0f, offsets4b, a_2.h(offsets4b, points4, 2, "get(...)"))
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.shapeMode = 5
            cell5.bounds.set(0.0f, 0.5f, 0.5f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.5882f))
            val map5 = a_2.q(0.3f, 1.0f, points5, 0.0f, 1.0f)
            cell5.pointOffsets = map5
            val first5 = points5[0]
            a_2.v(first5, "get(...)", 2.0f, 1.0f, map5, first5)
            val offsets5a = cell5.pointOffsets
            a_2.s(1.0f, 1.0f, offsets5a, a_2.h(offsets5a, points5, 1, "get(...)"))
            val offsets5b = cell5.pointOffsets
            a_2.s(1.0f, 2.0f, offsets5b, a_2.h(offsets5b, points5, 2, "get(...)"))
            val offsets5c = cell5.pointOffsets
            a_2.s(2.0f, 2.0f, offsets5c, a_2.h(offsets5c, points5, 3, "get(...)"))
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.shapeMode = 5
            // 0.2059 and 0.7941 sum to 1, and so do 0.25 and 0.75, which centres cell 6. It is the
            // only cell given four explicit points, and its a_2.h calls run over indices 1 to 5.
            cell6.bounds.set(0.25f, 0.2059f, 0.75f, 0.7941f)
            val points6 = cell6.points
            points6.add(PointF(0.5f, 0.0f))
            points6.add(PointF(1.0f, 0.25f))
            points6.add(PointF(1.0f, 0.75f))
            points6.add(PointF(0.5f, 1.0f))
            val map6 = a_2.q(0.0f, 0.75f, points6, 0.0f, 0.25f)
            cell6.pointOffsets = map6
            val first6 = points6[0]
            a_2.v(first6, "get(...)", 1.0f, 1.0f, map6, first6)
            val offsets6a = cell6.pointOffsets
            a_2.s(1.0f, 1.0f, offsets6a, a_2.h(offsets6a, points6, 1, "get(...)"))
            val offsets6b = cell6.pointOffsets
            a_2.s(1.0f, 1.0f, offsets6b, a_2.h(offsets6b, points6, 2, "get(...)"))
            val offsets6c = cell6.pointOffsets
            a_2.s(1.0f, 1.0f, offsets6c, a_2.h(offsets6c, points6, 3, "get(...)"))
            val offsets6d = cell6.pointOffsets
            a_2.s(1.0f, 1.0f, offsets6d, a_2.h(offsets6d, points6, 4, "get(...)"))
            val offsets6e = cell6.pointOffsets
            a_2.s(1.0f, 1.0f, offsets6e, a_2.h(offsets6e, points6, 5, "get(...)"))
            cells.add(cell6)
            return item
        }

        // Builds collage_7_2.webp. In the left, top, right, bottom reading, cell 0 spans the full
        // width of the top third, and cells 1 to 6 form a three-by-two grid of thirds below it,
        // filled row by row.
        @JvmStatic
        fun buildCollage7Layout2(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_2.webp"
            item.fileName = "collage_7_2.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 1.0f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.3333f, 0.3333f, 0.6666f, 0.6666f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.6666f, 0.3333f, 1.0f, 0.6666f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.3333f, 0.6666f, 0.6666f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_3.webp: three equal cells across the top third, cell 3 across the full
        // width of the middle third, and three equal cells across the bottom third.
        @JvmStatic
        fun buildCollage7Layout3(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_3.webp"
            item.fileName = "collage_7_3.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.3333f, 0.0f, 0.6666f, 0.3333f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.6666f, 0.0f, 1.0f, 0.3333f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.0f, 0.3333f, 1.0f, 0.6666f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.3333f, 0.6666f, 0.6666f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_4.webp: a top row of three thirds, then two rows that are each split
        // into a two-thirds cell on the left (3 and 5) and a one-third cell on the right (4 and
        // 6).
        @JvmStatic
        fun buildCollage7Layout4(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_4.webp"
            item.fileName = "collage_7_4.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.3333f, 0.0f, 0.6666f, 0.3333f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.6666f, 0.0f, 1.0f, 0.3333f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.0f, 0.3333f, 0.6666f, 0.6666f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.6666f, 0.3333f, 1.0f, 0.6666f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.0f, 0.6666f, 0.6666f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_5.webp: three thirds across the top row, then the middle and bottom
        // thirds each split into two halves at x 0.5, giving 3 + 2 + 2 cells.
        @JvmStatic
        fun buildCollage7Layout5(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_5.webp"
            item.fileName = "collage_7_5.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.3333f, 0.0f, 0.6666f, 0.3333f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.6666f, 0.0f, 1.0f, 0.3333f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.0f, 0.3333f, 0.5f, 0.6666f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.5f, 0.3333f, 1.0f, 0.6666f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.0f, 0.6666f, 0.5f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.5f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_6.webp. Cells 0 to 2 stack in thirds down the left two thirds of the
        // width, and cells 3 to 6 stack in quarters down the right third.
        @JvmStatic
        fun buildCollage7Layout6(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_6.webp"
            item.fileName = "collage_7_6.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.6666f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.0f, 0.3333f, 0.6666f, 0.6666f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.0f, 0.6666f, 0.6666f, 1.0f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            // The right column breaks at 0.25, 0.5 and 0.75 while the left column breaks at 0.3333
            // and 0.6666, so no horizontal edge lines up across the two columns.
            cell3.bounds.set(0.6666f, 0.0f, 1.0f, 0.25f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.6666f, 0.25f, 1.0f, 0.5f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.6666f, 0.5f, 1.0f, 0.75f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6666f, 0.75f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_7.webp. The top row is a two-thirds cell then a one-third cell, the
        // middle row is three thirds, and the bottom row is a one-third cell then a two-thirds
        // cell, so the wide cells sit on opposite sides.
        @JvmStatic
        fun buildCollage7Layout7(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_7.webp"
            item.fileName = "collage_7_7.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.6666f, 0.3333f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.6666f, 0.0f, 1.0f, 0.3333f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.3333f, 0.3333f, 0.6666f, 0.6666f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.6666f, 0.3333f, 1.0f, 0.6666f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.3333f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_8.webp. The left 0.6 of the width is a two-by-two block split at x 0.3
        // and y 0.75, with tall cells 0 and 1 above cells 2 and 3; cells 4 to 6 stack in thirds
        // down the right 0.4.
        @JvmStatic
        fun buildCollage7Layout8(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_8.webp"
            item.fileName = "collage_7_8.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3f, 0.75f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.3f, 0.0f, 0.6f, 0.75f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.0f, 0.75f, 0.3f, 1.0f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.3f, 0.75f, 0.6f, 1.0f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.6f, 0.0f, 1.0f, 0.3333f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.6f, 0.3333f, 1.0f, 0.6666f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Builds collage_7_9.webp with the same columns as layout 8, but the left block splits at
        // y 0.25, so cells 0 and 1 are short and cells 2 and 3 are tall; the right column of cells
        // 4 to 6 is unchanged.
        @JvmStatic
        fun buildCollage7Layout9(): AlbumItem {
            val item = AlbumItem()
            item.assetPath = "assets://frames/" + "collage_7_9.webp"
            item.fileName = "collage_7_9.webp"
            val cell0 = CollageCell()
            cell0.index = 0
            cell0.bounds.set(0.0f, 0.0f, 0.3f, 0.25f)
            val points0 = cell0.points
            points0.add(PointF(0.0f, 0.0f))
            points0.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points0, 0.0f, 1.0f)
            val cells = item.cells
            val cell1 = a_2.g(cells, cell0)
            cell1.index = 1
            cell1.bounds.set(0.3f, 0.0f, 0.6f, 0.25f)
            val points1 = cell1.points
            points1.add(PointF(0.0f, 0.0f))
            points1.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points1, 0.0f, 1.0f)
            val cell2 = a_2.g(cells, cell1)
            cell2.index = 2
            cell2.bounds.set(0.0f, 0.25f, 0.3f, 1.0f)
            val points2 = cell2.points
            points2.add(PointF(0.0f, 0.0f))
            points2.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points2, 0.0f, 1.0f)
            val cell3 = a_2.g(cells, cell2)
            cell3.index = 3
            cell3.bounds.set(0.3f, 0.25f, 0.6f, 1.0f)
            val points3 = cell3.points
            points3.add(PointF(0.0f, 0.0f))
            points3.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points3, 0.0f, 1.0f)
            val cell4 = a_2.g(cells, cell3)
            cell4.index = 4
            cell4.bounds.set(0.6f, 0.0f, 1.0f, 0.3333f)
            val points4 = cell4.points
            points4.add(PointF(0.0f, 0.0f))
            points4.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points4, 0.0f, 1.0f)
            val cell5 = a_2.g(cells, cell4)
            cell5.index = 5
            cell5.bounds.set(0.6f, 0.3333f, 1.0f, 0.6666f)
            val points5 = cell5.points
            points5.add(PointF(0.0f, 0.0f))
            points5.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points5, 0.0f, 1.0f)
            val cell6 = a_2.g(cells, cell5)
            cell6.index = 6
            cell6.bounds.set(0.6f, 0.6666f, 1.0f, 1.0f)
            val points6 = cell6.points
            points6.add(PointF(0.0f, 0.0f))
            points6.add(PointF(1.0f, 0.0f))
            a_2.q(1.0f, 1.0f, points6, 0.0f, 1.0f)
            cells.add(cell6)
            return item
        }

        // Copies raw resource id into file through copyToFile and returns its result, closing the
        // resource stream in finally even when copying throws. A missing id makes openRawResource
        // throw Resources.NotFoundException, which is not caught here.
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyToFile(stream, file)
            } finally {
                // stream is still null if openRawResource failed, and closeQuietly skips null.
                closeQuietly(stream)
            }
        }

        // Overwrites file with everything left in stream, 1024 bytes at a time. Returns true on
        // success and false, after logging, on any IOException, including failure to open file; a
        // failure midway leaves a partly written file. stream itself is not closed here, so the
        // caller owns it.
        @JvmStatic
        fun copyToFile(stream: InputStream, file: File): Boolean {
            // Disk writes are allowed on this thread only for the length of the copy; the old
            // policy is restored in finally, so the change never outlives the call.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    // read returns -1 only at end of stream; a read of 0 bytes just loops again.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        // Returns the SavedStateHandle for the view-model key in extras. On the first request it
        // creates the handle from restored state plus default args and caches it in the owner's
        // SavedStateHandlesVM, so later calls with the same key get the same instance. The
        // registry owner, the store owner and the key must all be present; default args may be
        // absent.
        @JvmStatic
        fun createSavedStateHandle(extras: CreationExtras): SavedStateHandle {
            val map = extras.map
            val savedStateRegistryOwner = map[SAVED_STATE_REGISTRY_OWNER_KEY] as SavedStateRegistryOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            val viewModelStoreOwner = map[VIEW_MODEL_STORE_OWNER_KEY] as ViewModelStoreOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            val defaultArgs = map[DEFAULT_ARGS_KEY] as Bundle?
            val key = map[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] as String?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
            // The provider is looked up under the fixed name that enableSavedStateHandles
            // registers; if that call never ran for this owner, the lookup yields null and the
            // call fails with IllegalStateException.
            val savedStateProvider: SavedStateProvider? = savedStateRegistryOwner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val provider = savedStateProvider as? SavedStateHandlesProvider
                ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            // The owner's SavedStateHandlesVM holds a single map with one handle per view-model
            // key.
            val handles = (savedStateHandlesVM(viewModelStoreOwner) as SavedStateHandlesVM).handles
            var handle = handles[key] as SavedStateHandle?
            if (handle == null) {
                // Restored state for key is consumed only when the handle is first created; once a
                // handle is cached, later calls skip this step.
                val restoredArgs = provider.consumeRestoredStateForKey(key)
                handle = SavedStateHandle.createHandle(restoredArgs, defaultArgs)
                handles[key] = handle
            }
            return handle
        }

        // Registers a SavedStateHandlesProvider on owner's registry, together with a
        // SavedStateHandleAttacher lifecycle observer. It does nothing when a provider already
        // exists under the fixed name, so repeated calls add nothing. owner must also be a
        // ViewModelStoreOwner and its lifecycle a LifecycleRegistry, or the casts throw
        // ClassCastException.
        @JvmStatic
        fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
            val currentState = (owner.lifecycle as LifecycleRegistry).currentState
            // Only the INITIALIZED and CREATED states pass; any later state fails with
            // IllegalArgumentException, so this must run early in the owner's setup.
            require(currentState == Lifecycle.State.INITIALIZED || currentState == Lifecycle.State.CREATED)
            if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val provider = SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
                owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.lifecycle.addObserver(SavedStateHandleAttacher(provider))
            }
        }

        // Grows a capacity by half plus one; when that still falls short of minCapacity, it jumps
        // to the smallest power of two at least minCapacity. Example: old 10 gives 16, which is
        // enough for min 12, while min 40 gives highestOneBit(39) = 32, shifted to 64. A negative
        // minCapacity signals that the caller's size already overflowed, and any negative result
        // is clamped to Int.MAX_VALUE.
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // For minCapacity above 2^30 the shift lands on Int.MIN_VALUE, which the clamp
                // below turns into Int.MAX_VALUE.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        // Reads a 4-bit index and maps it through SAMPLING_RATES. Index 15 instead introduces an
        // explicit 24-bit frequency, and indices 13 and 14 are rejected as malformed. Example: the
        // bits 0100 give 44100.
        @JvmStatic
        @Throws(ParserException::class)
        fun getSamplingFrequency(reader: BitReader): Int {
            val frequencyIndex = reader.readBits(4)
            val frequency: Int
            if (frequencyIndex == 15) {
                // This check comes first, so a truncated header throws ParserException instead of
                // reading past the end.
                if (reader.bitsLeft() < 24) {
                    throw ParserException.createForMalformedContainer("AAC header insufficient data", null)
                }
                frequency = reader.readBits(24)
            } else {
                if (frequencyIndex >= 13) {
                    throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null)
                }
                frequency = SAMPLING_RATES[frequencyIndex]
            }
            return frequency
        }

        // Gets the owner's SavedStateHandlesVM from its ViewModelStore under a fixed key and
        // creates it through the initializer only when the store has none, so every caller for one
        // owner shares one handles map.
        @JvmStatic
        fun savedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM {
            val factory = viewModelFactory { initializer { SavedStateHandlesVM() } }
            val viewModelStore = owner.viewModelStore
            // The owner's default extras are used when it offers them, otherwise an empty set;
            // either way the initializer above does not read them.
            val defaultViewModelCreationExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
        }

        // Creates and returns a new empty file in the cache directory, or null when there is no
        // cache directory or none of 100 candidate names could be created. Names are the prefix
        // plus 0 to 99; createNewFile returns false for a name that already exists, so the loop
        // moves on, e.g. to the prefix plus 1 when the prefix plus 0 is taken.
        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Putting both the process id and the thread id in the prefix keeps names from
            // different threads and processes apart, so they do not compete for the same 100
            // names.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            return null
        }
    }
}
