// Inlined library code below reaches members internal to lifecycle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package media.util

import model.AlbumItem
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.provider.FontRequest
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.f_2
import androidx.lifecycle.Lifecycle.State as n_2
import androidx.lifecycle.Lifecycle as o_2
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleController as s0_2
import androidx.lifecycle.LifecycleRegistry as y_2
import androidx.lifecycle.ViewModel as z0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.math.MathUtils
import androidx.media3.common.util.Assertions as Checks
import collage.CollageCell
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2
import androidx.media3.extractor.metadata.MetadataInputBuffer as MetadataBuffer
import androidx.emoji2.text.FontRequestEmojiCompatConfig as EmojiFontConfig
import emoji.FontReader
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper as SignatureHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 as SignatureHelperApi28
import format.DateFormatter
import androidx.media3.common.util.Log as Logger
import androidx.media3.common.util.ParsableByteArray as ParsableBuffer
import androidx.media3.extractor.ExtractorInput as MainFragment
import androidx.media3.common.ParserException
import androidx.media3.common.Metadata as DecodedMetadata
import metadata.MetadataTable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import pool.Pool
import profile.ProfileData
import profile.ProfileSummary
import drawing.layout.LayoutOpsRunner
import drawing.layout.SimpleLayoutOpsRunner
import androidx.savedstate.SavedStateRegistry as StateRegistry
import app.lineshape.LinePoint
import app.lineshape.PointSnapshot
import app.lineshape.ShapeEditor
import app.lineshape.ShapeInfo
import androidx.constraintlayout.core.LinearSystem
import wav.WavChunk
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as LayoutContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget as LayoutWidget
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

// A line's snapshot keeps its start as x/y and its end (the control point) as controlX/controlY.
private val PointSnapshot.startX get() = x
private val PointSnapshot.startY get() = y
private val PointSnapshot.endX get() = controlX
private val PointSnapshot.endY get() = controlY

abstract class MediaUtils {

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun loadItems(handle: String, body: List<*>): List<*>

    /**
     * Entry point for metadata decoding. It takes the input's data buffer, checks its shape and
     * hands both to decodeBufferInternal. The data!! dereference throws NullPointerException when
     * no buffer is attached to the input.
     */
    open fun decodeBuffer(content: MetadataBuffer): DecodedMetadata {
        val buffer = content.data!!
        // checkArgument rejects, with IllegalArgumentException, a buffer that is not at position
        // 0, has no backing array, or starts at a non-zero offset in that array. After this check
        // an implementation can index buffer.array() from 0 directly, with no offset to add.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBufferInternal(content, buffer)
    }

    /**
     * Implementations receive the original input together with its data buffer, which decodeBuffer
     * has already checked. They can treat receive as a plain array-backed buffer read from index
     * 0.
     */
    abstract fun decodeBufferInternal(data: MetadataBuffer, receive: ByteBuffer): DecodedMetadata

    companion object {

        @JvmField
        val VERSION_TAG_015 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0x00)

        @JvmField
        val VERSION_TAG_010 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0x00)

        @JvmField
        val VERSION_TAG_009 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0x00)

        @JvmField
        val VERSION_TAG_005 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0x00)

        @JvmField
        val VERSION_TAG_001 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0x00)

        /**
         * Holds the same four bytes as VERSION_TAG_001 but is a separate array instance.
         * contentEquals matches either one, while an identity comparison with === tells them
         * apart.
         */
        @JvmField
        val VERSION_TAG_001_ALT = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0x00)

        @JvmField
        val VERSION_TAG_002 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '2'.code.toByte(), 0x00)

        /**
         * Returns true only when every bit set in v is also set in data. For data 0b1011 and v
         * 0b0011 the mask gives 0b0011, so true. For v 0b0101 it gives 0b0001, so false. A v of 0
         * always returns true.
         */
        @JvmStatic
        fun hasFlags(data: Int, v: Int) : Boolean{
            return (data and v) == v
        }

        /**
         * A zero-length array returned by the first toArray overload for empty input. With no
         * slots it can hold nothing, so one instance serves every caller.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /**
         * sRGB decoding curve for one channel in 0..1: a linear segment up to 0.04045 and a 2.4
         * power curve above it. Example: 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214, and 0.02 gives
         * 0.02 / 12.92 ≈ 0.00155. blendColors calls it on each colour channel before mixing.
         */
        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            return if (c <= 0.04045f) {
                c / 12.92f
            } else {
                ((c + 0.055f) / (1f + 0.055f)).pow(2.4f)
            }
        }

        @JvmStatic
        fun blendColors(progress: Float, startColor: Int, endColor: Int): Int {
            // Equal colours are returned as they are, so no channel goes through the float
            // conversion at all.
            if (startColor == endColor) {
                return startColor
            }
            // Progress is clamped here. At or below 0 the start colour comes back exactly, and at
            // or above 1 the end colour does, so interpolation only runs for values strictly
            // between 0 and 1.
            if (progress <= 0f) {
                return startColor
            } else if (progress >= 1f) {
                return endColor
            }
            // Extract components as floats in the range 0f-1f
            val startA = (startColor shr 24 and 0xFF) / 255f
            // Alpha stays as read. Only the three colour channels pass through srgbToLinear, so
            // colours are mixed as linear light and not as gamma-encoded values.
            val startR = srgbToLinear((startColor shr 16 and 0xFF) / 255f)
            val startG = srgbToLinear((startColor shr 8 and 0xFF) / 255f)
            val startB = srgbToLinear((startColor and 0xFF) / 255f)

            val endA = (endColor shr 24 and 0xFF) / 255f
            val endR = srgbToLinear((endColor shr 16 and 0xFF) / 255f)
            val endG = srgbToLinear((endColor shr 8 and 0xFF) / 255f)
            val endB = srgbToLinear((endColor and 0xFF) / 255f)
            // Compute the interpolated color in linear space
            val a = MathUtils.lerp(startA, endA, progress)
            // Example: black 0xFF000000 and white 0xFFFFFFFF at 0.5 give a linear channel of 0.5.
            // linearToSrgb turns that into about 0.7354, and times 255 it rounds to 188, giving
            // 0xFFBCBCBC rather than 0xFF808080.
            val r = MathUtils.lerp(startR, endR, progress)
            val g = MathUtils.lerp(startG, endG, progress)
            // When packing, an alpha of 255 shifted left by 24 sets the sign bit, so opaque
            // results are negative Ints. That is the normal ARGB Int form.
            val b = MathUtils.lerp(startB, endB, progress)

            // Convert back to srgb and scale to the range 0-255
            return ((a * 255f).roundToInt() shl 24) or
                    ((linearToSrgb(r) * 255f).roundToInt() shl 16) or
                    ((linearToSrgb(g) * 255f).roundToInt() shl 8) or
                    (linearToSrgb(b) * 255f).roundToInt()
        }

        /**
         * Inverse of srgbToLinear. Values at or below 0.0031308 are multiplied by 12.92. Larger
         * values become 1.055·c^(1/2.4) − 0.055, computed in Double and then narrowed to Float.
         * Example: about 0.214 maps back to about 0.5. Input is not clamped. blendColors only
         * passes lerp results between two channels already in 0..1, so its inputs stay in that
         * range.
         */
        @JvmStatic
        fun linearToSrgb(c: Float): Float {

            return if (c <= 0.0031308f) {
                c * 12.92f
            } else {
                ((1f + 0.055f) * c.toDouble().pow((1f / 2.4f).toDouble()) - 0.055f).toFloat()
            }
        }

        /**
         * Get the navigation controller set for a fragment.
         *
         * @return the NavController for this fragment
         * @throws IllegalStateException if the fragment does not have a NavController set
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Walks up the parent chain from the given fragment. At each level the fragment itself
            // wins if it is a NavHostFragment. Otherwise the primary navigation fragment of the
            // manager holding that level is checked. So the nearest host is found before any host
            // further up.
            var findFragment: Fragment? = fragment
            while (findFragment != null) {
                if (findFragment is NavHostFragment) return findFragment.navController
                val primaryNavFragment = findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) return primaryNavFragment.navController
                findFragment = findFragment.parentFragment
            }
            // Reached only when no ancestor and no primary fragment is a host. The lookup then
            // falls back to the fragment's own view, which Navigation.findNavController resolves
            // through the view tree.
            val view = fragment.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // A DialogFragment's content sits in its dialog window, not under fragment.view, so
            // the window's decor view is tried last. A fragment with no view that is not a showing
            // dialog ends in IllegalStateException.
            val dialogView = (fragment as? DialogFragment)?.dialog?.window?.decorView
                ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
            return Navigation.findNavController(dialogView)
        }

        /**
         * Copies only id and time from the profile into the summary. No other profile data is
         * carried over.
         */
        @JvmStatic
        fun ProfileData.toBounds(): ProfileSummary = ProfileSummary(id, time)

        /**
         * Returns a renderer that supports rendering shapes.
         */
        @JvmStatic
        fun createRenderer(config: ShapeInfo): ShapeEditor {
            // A config type of 0 selects LayoutOpsRunner, and every other value selects
            // SimpleLayoutOpsRunner. From here on both are driven only through the ShapeEditor
            // calls below.
            val renderer: ShapeEditor = if (config.type == 0) {
                LayoutOpsRunner(config)
            } else {
                SimpleLayoutOpsRunner(config)
            }
            // The RectF is built from the config's edges in left, top, right, bottom order, the
            // order that RectF's constructor expects. setBounds and undo run before the colour,
            // stroke width and padding are applied.
            val bounds = RectF(config.left, config.top, config.right, config.bottom)
            renderer.setBounds(bounds)
            renderer.undo()
            renderer.setColor(config.color)
            renderer.setStrokeWidth(config.radian)
            renderer.setPadding(config.padding)
            // lineInfos!! throws NullPointerException when the config has no line list. Each
            // element must be a PointSnapshot, and renderer.lines must hold at least as many
            // LinePoint entries. Otherwise the cast or the index throws partway through, leaving
            // some lines updated and others not.
            val lineInfos = config.lineInfos!!
            val infoSize: Int = lineInfos.size
            var i = 0
            while (i < infoSize) {
                val lineInfo = lineInfos[i] as PointSnapshot
                val shape = renderer.lines[i] as LinePoint
                // The ?. calls skip a coordinate without error when a line has no position or
                // controlPoint, leaving that end as the renderer set it. Start coordinates go to
                // position and end coordinates to controlPoint.
                shape.position?.x = lineInfo.startX
                shape.position?.y = lineInfo.startY
                shape.controlPoint?.x = lineInfo.endX
                shape.controlPoint?.y = lineInfo.endY
                i++
            }
            // redraw runs only after every line has its coordinates, then clearShapes runs. The
            // renderer is returned in that state.
            renderer.redraw()
            renderer.clearShapes()
            return renderer
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // Finds android.text.EmojiConsistency by reflection, so the code also runs where that
            // class does not exist. A missing class or method, a failed call, or a result that is
            // not a Set raises an exception inside runCatching, and getOrDefault turns it into an
            // empty set.
            return runCatching {
                val result = Class.forName("android.text.EmojiConsistency").getMethod(
                    "getEmojiConsistencySet"
                ).invoke(null) ?: return@runCatching emptySet<Any>()
                val set = result as Set<*>
                // The set is kept only if every element is an IntArray. A single element of any
                // other type discards the whole set in favour of an empty one. An empty result
                // passes all() and comes back unchanged.
                set.takeIf {
                    it.all { element -> element is IntArray }
                } ?: emptySet<Any>()
            }.getOrDefault(defaultValue = emptySet<Any>())
        }

        @JvmStatic
        fun dpToPixels(res: Resources, dp: Int): Int {
            // Multiplies by the display density and truncates toward zero instead of rounding.
            // Example: 10 dp at density 2.625 is 26.25, returned as 26. Negative dp values also
            // truncate toward zero.
            return (dp * res.displayMetrics.density).toInt()
        }

        @JvmStatic
        fun getOpusPacketDuration(toc: Byte, frameCount: Byte): Long {
            // The low two bits of the TOC byte pick the frame count. A code of 0 means one frame
            // and 1 or 2 mean two frames. A code of 3 takes the count from the low six bits of
            // frameCount, so at most 63.
            val unsignedTOC = toc.toInt() and 0xFF
            val configuration = unsignedTOC and 3
            val framesPerPacket = if (configuration != 0) {
                if (configuration != 1 && configuration != 2) {
                    (frameCount.toInt() and 0x3F)
                } else {
                    2
                }
            } else {
                1
            }
            // The upper five bits form the configuration number. Its low two bits index the frame
            // size within the mode group that the number falls in.
            val config = unsignedTOC shr 3
            val frameSizeIndex = config and 3
            // Configurations of 16 and above give 2500 shl index: 2500, 5000, 10000 or 20000 µs.
            // From 12 to 15 only bit 0 counts, giving 10000 or 20000. Below 12, index 3 gives
            // 60000, and indexes 0 to 2 give 10000, 20000 or 40000.
            val durationMicroseconds = if (config >= 16) {
                2500 shl frameSizeIndex
            } else if (config >= 12) {
                10000 shl (frameSizeIndex and 0x1)
            } else if (frameSizeIndex == 3) {
                60000
            } else {
                10000 shl frameSizeIndex
            }

            // Example: a TOC of 0xFC (252) has code 0, so one frame, and configuration 31 with
            // index 3, so 2500 shl 3 = 20000. A TOC of 0x03 with a frameCount of 0x05 has five
            // frames and configuration 0 with index 0, so 10000 each, returning 50000.
            return framesPerPacket.toLong() * durationMicroseconds
        }

        /**
         * True only for a non-null URI with scheme content and authority media. A null scheme or
         * authority compares unequal, so the result is false rather than an exception.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?) = uri != null && "content" == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun interleave(a: String, b: String): String {
            // Requires a to be as long as b or exactly one character longer. Any other length
            // difference throws IllegalArgumentException. Characters alternate starting with a, so
            // interleave("ace", "bd") is "abcde", and a's final character has no partner when a is
            // longer.
            val difference = a.length - b.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Capacity is the exact combined length, so the builder never has to grow.
            val stringBuilder = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                stringBuilder.append(a[i])
                if (b.length > i) {
                    stringBuilder.append(b[i])
                }
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun setSurroundingText(
            editorInfo: EditorInfo,
            charSequence: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            // The extras bundle is created on demand, so the puts below always have a bundle to
            // write into.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, which keeps its spans, so later
            // edits to the caller's text do not change what is stored. A null text stores a null
            // entry under the key.
            val spannableStringBuilder =
                if (charSequence != null) SpannableStringBuilder(charSequence) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableStringBuilder
            )
            // Head and end are stored exactly as given, with no check against the text length. The
            // keys carry the EditorInfoCompat prefix, so a reader using the same keys finds these
            // values.
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        @Throws(EOFException::class, InterruptedIOException::class)
        fun findWavChunk(
            wavHeaderId: Int,
            input: MainFragment,
            scratch: ParsableBuffer,
        ): WavChunk {
            // Reads chunk headers one after another from the input's current position and returns
            // the first whose id matches. Every other chunk is logged and skipped as a whole, so
            // the next peek lands on the following header. The loop ends only with a match or an
            // exception from the input.
            while (true) {
                val chunkHeader =
                    WavChunk.peek(input, scratch)
                if (chunkHeader.id != wavHeaderId) {
                    Logger.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + chunkHeader.id)
                    // The 8 accounts for the chunk header itself on top of the chunk's data.
                    // Example: size 13 skips 8 + 13 + 1 padding = 22 bytes, and size 14 also skips
                    // 22.
                    var amountToSkip = 8L + chunkHeader.size
                    // Chunks are word aligned, so an odd size is followed by a padding byte
                    if (chunkHeader.size % 2L != 0L) {
                        amountToSkip++
                    }
                    // skipFully takes an Int, so larger amounts are rejected rather than truncated by
                    // toInt.
                    if (amountToSkip > Int.MAX_VALUE) {
                        throw ParserException.createForUnsupportedContainerFeature(
                            ("Chunk is too large (~2GB+) to skip; id: "
                                    + chunkHeader.id)
                        )
                    }
                    // Reaching the end of the input inside skipFully or the next peek surfaces as
                    // EOFException, which this method declares.
                    input.skipFully(amountToSkip.toInt())
                } else {
                    return chunkHeader
                }
            }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            view: View?,
            view2: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Returns 0 when the layout manager's v() or state.itemCount is 0, or either view is
            // missing.
            if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view2 == null) {
                return 0
            }
            // Without smooth scrollbars the extent is state.itemCount itself.
            if (!smoothScrollbarEnabled) return state.itemCount
            // Example: views spanning 300 px with H values 4 and 9 cover 6 positions, so 300 / 6 =
            // 50 per position. With state.itemCount = 20 the extent is 1000.
            val laidOutArea = orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view)
            // The span runs from view's decorated start to view2's decorated end, so callers pass
            // the first laid-out child as view and the last as view2. The division is done in
            // Float and toInt truncates, so 1000.9 becomes 1000.
            return ((laidOutArea.toFloat() / (abs(
                layoutManager.getPosition(view) - layoutManager.getPosition(view2
                )
            ) + 1)) * state.itemCount).toInt()
        }

        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            view: View?,
            view2: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            // Uses the same early return as the extent calculation: no children, no items or a
            // missing view gives 0.
            if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view2 == null) {
                return 0
            }
            // Taking the min and max positions makes the item part of the offset independent of
            // which view was passed first.
            val min = min(layoutManager.getPosition(view), layoutManager.getPosition(view2))
            val max = max(layoutManager.getPosition(view), layoutManager.getPosition(view2))
            // In reverse layout the offset counts items after the visible range. With 20 items and
            // a max position of 14, that is 20 − 14 − 1 = 5. In normal layout it is the smaller
            // position. The max(0, …) keeps both non-negative.
            val ePosition =
                if (reverseLayout) max(0, state.itemCount - max - 1) else max(0, min)
            // Without smooth scrollbars the offset is a count of items, matching the extent, which
            // is then state.itemCount.
            if (!smoothScrollbarEnabled) {
                return ePosition
            }
            // Here the span is taken as an absolute value, so the average size per position stays
            // non-negative whichever view comes first.
            val laidOutArea = abs(orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))
            val itemRange = abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1
            val itemHeight = laidOutArea.toFloat() / itemRange
            // Position times the average size per visible position, plus how far view's start lies
            // from orientation.startAfterPadding. Example: position 4, 300 px over 6 positions, and h() -
            // d(view) = 25 give 4 × 50 + 25 = 225.
            return (ePosition * itemHeight + (orientation.startAfterPadding - orientation.getDecoratedStart(view))).roundToInt()
        }

        @JvmStatic
        fun computeScrollDistance(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            view: View?,
            view2: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Without smooth scrollbars the result is the number of positions between the two
            // views, inclusive: positions 4 and 9 give 6. With them, it is the pixel span from
            // view's start to view2's end. Example: a 1200 px span with a totalSpace of 1000
            // returns 1000.
            if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view2 == null) return 0
            return if (!smoothScrollbarEnabled) {
                abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1
            } else {
                val extent = orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view)
                // The pixel span is capped at orientation.totalSpace.
                min(orientation.totalSpace, extent)
            }
        }

        @JvmStatic
        fun performRestore(
            lifecycleOwner: o_2,
            owner: StateRegistry
        ) {
            // The cast requires the lifecycle to be a LifecycleRegistry. Any other Lifecycle
            // implementation throws ClassCastException here.
            val currentState = (lifecycleOwner as y_2).currentState
            // States order as DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. So the observer
            // branch runs for CREATED or DESTROYED. INITIALIZED, STARTED and RESUMED instead
            // register OnRecreation with the registry, to run on the next recreation.
            if (currentState !== n_2.INITIALIZED && currentState < n_2.STARTED) {
                lifecycleOwner.addObserver(f_2(lifecycleOwner, owner))
            } else {
                owner.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
            }
        }

        @JvmStatic
        fun z0_2.attachSavedState(registry: StateRegistry, lifecycle: o_2) {
            LegacySavedStateHandleController.attachHandleIfNeeded(this, registry, lifecycle)
        }

        @JvmStatic
        fun createSavedStateViewModel(
            registry: StateRegistry,
            owner: o_2,
            key: String,
            bundle: Bundle?,
        ): s0_2 {
            // consumeRestoredStateForKey hands back the saved bundle for key once and then forgets
            // it. Calling this twice for one key gives the second handle no restored state.
            val restore = registry.consumeRestoredStateForKey(key)
            // The restored bundle and the default arguments go into a single handle. bundle may be
            // null, as its parameter type allows.
            val handle = SavedStateHandle.createHandle(restore, bundle)
            val controller = s0_2(key, handle)
            // The controller is attached to the registry and lifecycle first. performRestore then
            // chooses, from the current lifecycle state, between adding an observer and
            // registering the recreation hook. The attached controller is what the caller gets
            // back.
            controller.attachToLifecycle(registry, owner)
            performRestore(owner, registry)
            return controller
        }

        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): EmojiFontConfig? {
            // From API 28 the API-28 helper reads the signing signatures, and below that the base
            // helper does. Either way the helper is used only after a provider has been chosen.
            val helper: SignatureHelper =
                if (Build.VERSION.SDK_INT >= 28) SignatureHelperApi28() else SignatureHelper()
            val packageManager = context.packageManager
            // checkNotNull throws NullPointerException with this message when the context returns
            // no package manager.
            androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Use the first provider that belongs to a system app
            var providerInfo: ProviderInfo? = null
            // Providers answering the action are checked in the order queryIntentContentProviders
            // returns them. The first one whose application has FLAG_SYSTEM set is chosen and the
            // rest are ignored. A provider from a non-system app is never used.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo
                val applicationInfo = info?.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            // Each signature is turned into bytes, and the whole list is wrapped as a single
            // certificate set. That nested list is the shape FontRequest takes for its
            // certificates.
            val fontRequest: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Returns null when no system provider is found or its signatures cannot be read, so
            // callers must handle a missing config.
            return if (fontRequest != null) EmojiFontConfig(context, fontRequest) else null
        }

        @JvmStatic
        fun buildOpusCodecConfig(bs: ByteArray): ArrayList<ByteArray> {
            // Bytes 10 and 11 of the header form the pre-skip as an unsigned 16-bit little-endian
            // value. bs must hold at least 12 bytes, or the indexing throws
            // ArrayIndexOutOfBoundsException.
            val preSkipSamples =
                (((bs[11].toInt() and 0xFF)) shl 8)
                    .or((bs[10].toInt() and 0xFF))

            // Pre-skip converted to nanoseconds at 48 kHz
            val preSkipNs = preSkipSamples * 1_000_000_000L / 48_000L
            // Example: a pre-skip of 312 samples gives 312 × 1,000,000,000 / 48,000 = 6,500,000
            // ns. The Long literal makes the product Long before the division, which keeps
            // precision and avoids Int overflow. The list then holds the header, the pre-skip and
            // the pre-roll, in that order.
            val initData = ArrayList<ByteArray>(3)
            initData.add(bs)
            // Both numeric entries are eight-byte Longs in the platform's native byte order, so
            // whoever reads them must use that same order.
            initData.add(ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())

            // The seek pre-roll is a constant 80,000,000 ns, that is 80 ms, whatever the header
            // says.
            val seekPreRollNs = 80_000_000L
            initData.add(ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array())
            return initData
        }

        @JvmStatic
        @Throws(EOFException::class, InterruptedIOException::class)
        fun isWavFile(input: MainFragment): Boolean {
            // One eight-byte scratch buffer is reused: first for the chunk header peek, then for
            // the four form-type bytes.
            val scratch = ParsableBuffer(8)
            val chunkId = WavChunk.peek(input, scratch).id
            // "RIFF" or "RF64"
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            // ExtractorInput.peekFully continues after bytes already peeked and does not advance
            // the read position. So these four bytes follow the header instead of repeating it,
            // and a caller can still read the file from its start.
            input.peekFully(scratch.data, 0, 4)
            scratch.setPosition(0)
            // readInt reads big-endian, the same byte order as the Int constants these ids are
            // compared against.
            val formType = scratch.readInt()
            // "WAVE" form type
            if (formType != 1463899717) {
                // A RIFF file with any other form type is logged and gives false instead of an
                // exception.
                Logger.e("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Resolves the widget's position and size directly against the container's size.
         */
        @JvmStatic fun resolveWrapContent(container: LayoutContainer, system: LinearSystem, result: LayoutWidget) {
            // Both resolutions start at -1. Only an axis this method resolves is set to 2, so
            // afterwards the values show which axes were handled here.
            result.mHorizontalResolution = -1
            result.mVerticalResolution = -1
            val horizontalBehavior = container.mListDimensionBehaviors[0]
            // The horizontal axis is resolved only when the container is not wrap-content and the
            // widget's horizontal behaviour is MATCH_PARENT. The widget then spans from its left
            // margin to the container width minus its right margin.
            if (horizontalBehavior != DimensionBehaviour.WRAP_CONTENT && result.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
                val left = result.mLeft.mMargin
                val right = container.getWidth() - result.mRight.mMargin
                system.createObjectVariable(result.mLeft)
                system.createObjectVariable(result.mRight)
                // Equalities on both anchor variables give the solver fixed values for the left
                // and right edges.
                system.addEquality(result.mLeft.solverVariable, left)
                system.addEquality(result.mRight.solverVariable, right)
                result.mHorizontalResolution = 2
                // Example: container width 400 with margins 16 and 24 gives left 16, right 376 and
                // width 360. If minWidth is larger than 360, the width is raised to minWidth.
                result.x = left
                val availableSpace = right - left
                result.width = availableSpace
                if (result.width < result.minWidth) {
                    result.width = result.minWidth
                }
            }
            // Either early return leaves the vertical resolution at -1, while any horizontal
            // result set above stays in place.
            if (container.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT) return
            if (result.mListDimensionBehaviors[1] != DimensionBehaviour.MATCH_PARENT) return
                val top = result.mTop.mMargin
                val bottom = container.getHeight() - result.mBottom.mMargin
                system.createObjectVariable(result.mTop)
                system.createObjectVariable(result.mBottom)
                system.addEquality(result.mTop.solverVariable, top)
                system.addEquality(result.mBottom.solverVariable, bottom)
                // The baseline gets its own equality, top plus baselineDistance, when the widget
                // has a positive baseline distance or is GONE.
                if (result.baselineDistance > 0 || result.visibility == View.GONE) {
                    system.createObjectVariable(result.mBaseline)
                    system.addEquality(
                        result.mBaseline.solverVariable,
                        top + result.baselineDistance
                    )
                }
                // Example: container height 600 with margins 10 and 10 gives top 10, bottom 590
                // and height 580, raised to minHeight when that is larger.
                result.mVerticalResolution = 2
                result.y = top
                val availableSpace = bottom - top
                result.height = availableSpace
                if (result.height < result.minHeight) {
                    result.height = result.minHeight
                }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            // Sizes the array from collection.size, then follows the iterator. Fewer elements than
            // reported give a trimmed copy, and more make the array grow. Empty input returns the
            // shared EMPTY_ARRAY.
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            // A collection can report a size yet yield nothing, for instance if it changes between
            // the two calls. The shared empty array is returned then too.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var array = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                array[i++] = iterator.next()
                if (i >= array.size) {
                    if (!iterator.hasNext()) {
                        return array
                    }
                    // The collection yielded more elements than it reported, so grow the array
                    var newSize = i * 3 + 1 ushr 1
                    // The array grows by half: for i = 10, (30 + 1) ushr 1 = 15. ushr applies to
                    // the whole sum. If the new size is not larger than i, it is raised to
                    // 2147483645. Once i itself reaches that value, OutOfMemoryError is thrown
                    // instead.
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    array = array.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return array.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>, arg: Array<Any?>): Array<Any?> {
            // Follows the Collection.toArray(T[]) contract. A large enough arg is filled in place,
            // and otherwise a new array with arg's component type is created.
            val size = collection.size
            if (size == 0) {
                // Empty input returns arg itself. Its first slot, if any, is set to null to mark
                // the end.
                if (arg.isNotEmpty()) {
                    arg[0] = null
                }
                return arg
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (arg.isNotEmpty()) {
                    arg[0] = null
                }
                return arg
            }

            @Suppress("UNCHECKED_CAST")
            var array = if (size <= arg.size)
                arg
            else
                java.lang.reflect.Array.newInstance(arg.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                array[i++] = iterator.next()
                if (i >= array.size) {
                    if (!iterator.hasNext()) {
                        return array
                    }
                    // The collection yielded more elements than it reported, so grow the array
                    var newSize = i * 3 + 1 ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    array = array.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When arg is filled in place with room left, the slot after the last element
                    // is set to null and arg is returned. A newly made array is trimmed to i
                    // instead. Example: three elements into a five-slot arg fill slots 0 to 2,
                    // null slot 3 and leave slot 4 as it was.
                    if (array === arg) {
                        arg[i] = null
                        return arg
                    }
                    return array.copyOf(i)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEmojiMetadata(randomAccessFile: MappedByteBuffer): MetadataTable {
            // Seeks and reads below go through a duplicate, so the position and limit of the
            // caller's mapped buffer stay as they were.
            val duplicate = randomAccessFile.duplicate()
            var index = 0
            val reader = FontReader(0, duplicate)
            // After the first four header bytes, the table count is read as an unsigned 16-bit
            // value. A count above 100 is treated as unreadable input and throws.
            reader.skip(4)

            val read = reader.buffer
            val tableCount = read.short.toInt() and 0xFFFF
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skipping six more bytes reaches the table directory, made of 16-byte records: tag,
            // four skipped bytes, offset, four skipped bytes. The scan stops at the first matching
            // tag.
            reader.skip(6)
            // -1 means no table was found. Offsets come from readUnsignedInt and cannot be
            // negative, so the marker cannot clash with a real offset.
            var tableOffset: Long = -1
            for (i in 0 until tableCount) {
                val tag = read.int
                reader.skip(4)
                val offset = reader.readUnsignedInt()
                reader.skip(4)
                // "meta" table
                if (1835365473 == tag) {
                    tableOffset = offset
                    break
                }
            }
            if (tableOffset != -1L) {
                // The reader moves forward from its current position to the table start, then
                // skips 12 bytes of table header to reach the entry count.
                reader.skip((tableOffset - read.position()).toInt())
                reader.skip(12)
                val entryCount = reader.readUnsignedInt()
                // Each entry record is 12 bytes: a tag, a data offset measured from the table
                // start, and a length that is read and ignored. Entries with any other tag are
                // passed over, and the first match is returned.
                while (index < entryCount) {
                    val tag = read.int
                    val dataOffset = reader.readUnsignedInt()
                    reader.readUnsignedInt()
                    // "Emji" or "emji" entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        index++
                        continue
                    }
                    // The entry's offset is relative to the table, so the table offset is added to
                    // get an absolute buffer position.
                    duplicate.position((dataOffset + tableOffset).toInt())
                    val metadata = MetadataTable()
                    // The duplicate becomes little-endian here. That applies to every read that
                    // follows, including reads made later through metadata.buffer.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    // The Int at the data start gives the offset to the root table, and the root
                    // table's first Int, subtracted, gives the vtable start, whose first short is
                    // the vtable size. Example: data at 1000 holding 12 puts the table at 1012,
                    // and an Int of 8 there puts the vtable at 1004.
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val tablePosition = duplicate.position() + rootOffset
                    metadata.buffer = duplicate
                    metadata.position = tablePosition
                    val vtableStart = tablePosition - duplicate.getInt(tablePosition)
                    metadata.vtableStart = vtableStart
                    metadata.vtableSize = metadata.buffer.getShort(vtableStart)
                    return metadata
                }
            }
            // Reached when no matching table exists or none of its entries matches either accepted
            // tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun buildCollageFrame9_0(): AlbumItem {
            // Builds a 3×3 frame whose middle row and column are twice as wide as the outer ones:
            // edges at 0.25 and 0.75 on both axes. Bounds are set as left, top, right, bottom in
            // the 0..1 range.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_0.webp"
            collageAlbum.fileName = "collage_9_0.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.25f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            // Every cell except the last is passed to a_2.g together with cells before the next
            // cell is configured, and only the final cell is added to cells directly. Keep that
            // chain intact when adding, removing or reordering cells.
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.25f, 0f, 0.75f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 2
                bounds.set(0.75f, 0f, 1f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 3
                bounds.set(0f, 0.25f, 0.25f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 4
                bounds.set(0.25f, 0.25f, 0.75f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 5
                bounds.set(0.75f, 0.25f, 1f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 6
                bounds.set(0f, 0.75f, 0.25f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 7
                bounds.set(0.25f, 0.75f, 0.75f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 8
                bounds.set(0.75f, 0.75f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            // The last cell is not passed through a_2.g, so this explicit add is what puts it in
            // the list.
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_1(): AlbumItem {
            // A 3×3 grid of equal cells. The edges sit at 0.3333 and 0.6666, so neighbouring
            // bounds share exact values and no gap or overlap appears between cells. Cells are
            // listed row by row with index matching list order, 0 to 8.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_1.webp"
            collageAlbum.fileName = "collage_9_1.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.3333f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.3333f, 0f, 0.6666f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 2
                bounds.set(0.6666f, 0f, 1f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 3
                bounds.set(0f, 0.3333f, 0.3333f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 4
                bounds.set(0.3333f, 0.3333f, 0.6666f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 5
                bounds.set(0.6666f, 0.3333f, 1f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 6
                bounds.set(0f, 0.6666f, 0.3333f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 7
                bounds.set(0.3333f, 0.6666f, 0.6666f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 8
                bounds.set(0.6666f, 0.6666f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_2(): AlbumItem {
            // Three rows of two half-width cells, each a quarter of the height, then a bottom row
            // of three thirds between 0.75 and 1. That gives 2 + 2 + 2 + 3 = 9 cells, with index
            // following list order.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_2.webp"
            collageAlbum.fileName = "collage_9_2.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.5f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.5f, 0f, 1f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 2
                bounds.set(0f, 0.25f, 0.5f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 3
                bounds.set(0.5f, 0.25f, 1f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 4
                bounds.set(0f, 0.5f, 0.5f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 5
                bounds.set(0.5f, 0.5f, 1f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 6
                bounds.set(0f, 0.75f, 0.3333f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 7
                bounds.set(0.3333f, 0.75f, 0.6666f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 8
                bounds.set(0.6666f, 0.75f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_3(): AlbumItem {
            // A ring of eight cells around a central square from 0.2 to 0.8 on both axes. Cells 0
            // and 1 run down the left, 2 and 3 along the bottom, 4 and 5 up the right and 6 and 7
            // across the top, and index 8 is the centre. Each ring cell is 0.2 thick and 0.4 long.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_3.webp"
            collageAlbum.fileName = "collage_9_3.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.2f, 0.4f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0f, 0.4f, 0.2f, 0.8f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 2
                bounds.set(0f, 0.8f, 0.4f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 3
                bounds.set(0.4f, 0.8f, 0.8f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 4
                bounds.set(0.8f, 0.6f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 5
                bounds.set(0.8f, 0.2f, 1f, 0.6f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 6
                bounds.set(0.2f, 0f, 0.6f, 0.2f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 7
                bounds.set(0.6f, 0f, 1f, 0.2f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 8
                bounds.set(0.2f, 0.2f, 0.8f, 0.8f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_4(): AlbumItem {
            // A small top-left square beside a wide top strip running to the right edge, a
            // quarter-width column down the left from 0.3333, and two rows of three quarter-width
            // cells filling the remaining area on the right.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_4.webp"
            collageAlbum.fileName = "collage_9_4.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.3333f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.3333f, 0f, 1f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 2
                bounds.set(0f, 0.3333f, 0.25f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 3
                bounds.set(0.25f, 0.3333f, 0.5f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 4
                bounds.set(0.5f, 0.3333f, 0.75f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 5
                bounds.set(0.75f, 0.3333f, 1f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 6
                bounds.set(0.25f, 0.6666f, 0.5f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 7
                bounds.set(0.5f, 0.6666f, 0.75f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 8
                bounds.set(0.75f, 0.6666f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_5(): AlbumItem {
            // Two top rows of three thirds, each a quarter of the height, a large bottom-left cell
            // from 0.5 down, and two stacked cells to its right. The third cell in list order
            // carries index 8, and the cells after it carry 2 to 7, so index is not the list
            // position.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_5.webp"
            collageAlbum.fileName = "collage_9_5.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.3333f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.3333f, 0f, 0.6666f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                // Index 8 is given to the third cell in list order. Code that looks cells up by
                // index rather than by position in cells relies on these values.
                index = 8
                bounds.set(0.6666f, 0f, 1f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                bounds.set(0f, 0.25f, 0.3333f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                bounds.set(0.3333f, 0.25f, 0.6666f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                bounds.set(0.6666f, 0.25f, 1f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                bounds.set(0f, 0.5f, 0.6666f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                bounds.set(0.6666f, 0.5f, 1f, 0.75f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                bounds.set(0.6666f, 0.75f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_6(): AlbumItem {
            // A full-height column 0.2 wide on the left, then two rows of four cells, each 0.2
            // wide and half the height. As in the previous frame, the third cell in list order
            // carries index 8.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_6.webp"
            collageAlbum.fileName = "collage_9_6.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.2f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.2f, 0f, 0.4f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 8
                bounds.set(0.4f, 0f, 0.6f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                bounds.set(0.6f, 0f, 0.8f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                bounds.set(0.8f, 0f, 1f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                bounds.set(0.2f, 0.5f, 0.4f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                bounds.set(0.4f, 0.5f, 0.6f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                bounds.set(0.6f, 0.5f, 0.8f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                bounds.set(0.8f, 0.5f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_7(): AlbumItem {
            // A top row of four quarter-width cells, a middle row of two halves and a bottom row
            // of three thirds, giving 4 + 2 + 3 = 9. Rows are split at 0.3333 and 0.6666, and the
            // third cell in list order carries index 8.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_7.webp"
            collageAlbum.fileName = "collage_9_7.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.25f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.25f, 0f, 0.5f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 8
                bounds.set(0.5f, 0f, 0.75f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                bounds.set(0.75f, 0f, 1f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                bounds.set(0f, 0.3333f, 0.5f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                bounds.set(0.5f, 0.3333f, 1f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                bounds.set(0f, 0.6666f, 0.3333f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                bounds.set(0.3333f, 0.6666f, 0.6666f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                bounds.set(0.6666f, 0.6666f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_8(): AlbumItem {
            // Same top row of four quarters as the previous frame, but the two bottom halves come
            // before the middle row of three thirds in list order. The middle cells therefore
            // carry indexes 5 to 7, while the bottom halves carry 3 and 4.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_8.webp"
            collageAlbum.fileName = "collage_9_8.webp"
            val cell0 = CollageCell().apply {
                index = 0
                bounds.set(0f, 0f, 0.25f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                bounds.set(0.25f, 0f, 0.5f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 8
                bounds.set(0.5f, 0f, 0.75f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                bounds.set(0.75f, 0f, 1f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                bounds.set(0f, 0.6666f, 0.5f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                bounds.set(0.5f, 0.6666f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                bounds.set(0f, 0.3333f, 0.3333f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                bounds.set(0.3333f, 0.3333f, 0.6666f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                bounds.set(0.6666f, 0.3333f, 1f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_9(): AlbumItem {
            // Eight outer cells set shapeMode 5 and store pointOffsets from a_2.q. Their bounds
            // overlap at the corners; for example cells 0 and 1 share the square from 0 to 0.3 on
            // both axes. Only the last cell, the centre from 0.3 to 0.7, keeps the default
            // shapeMode and stores no pointOffsets.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_9.webp"
            collageAlbum.fileName = "collage_9_9.webp"
            val cell0 = CollageCell().apply {
                index = 0
                shapeMode = 5
                bounds.set(0f, 0f, 0.3f, 0.5f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0.6f))
                // The value returned by a_2.q is kept in pointOffsets, and the later a_2.v, a_2.h
                // and a_2.s calls in this block receive it together with points.
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                shapeMode = 5
                bounds.set(0f, 0f, 0.5f, 0.3f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0.6f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 8
                shapeMode = 5
                bounds.set(0.5f, 0f, 1f, 0.3f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(0.4f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                shapeMode = 5
                bounds.set(0.7f, 0f, 1f, 0.5f)
                points.add(PointF(0f, 0.6f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                shapeMode = 5
                bounds.set(0.7f, 0.5f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 0.4f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                shapeMode = 5
                bounds.set(0.5f, 0.7f, 1f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(0.4f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                shapeMode = 5
                bounds.set(0f, 0.7f, 0.5f, 1f)
                points.add(PointF(0.6f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                shapeMode = 5
                bounds.set(0f, 0.5f, 0.3f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 0.4f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                // The centre cell is set up like the plain frames: two points, and the a_2.q
                // result is not stored.
                bounds.set(0.3f, 0.3f, 0.7f, 0.7f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                a_2.q(1f, 1f, points, 0f, 1f)
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_10(): AlbumItem {
            // All cells set shapeMode 5. Edge values come in pairs that sum to 1, such as 0.2929
            // and 0.7071, or 0.39645 and 0.60355, so the layout is symmetric about the centre on
            // both axes. Corner cells list four points and the centre cell six.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_10.webp"
            collageAlbum.fileName = "collage_9_10.webp"
            val cell0 = CollageCell().apply {
                index = 0
                shapeMode = 5
                bounds.set(0f, 0f, 0.39645f, 0.39645f)
                points.add(PointF(0f, 0f))
                points.add(PointF(0.73881f, 0f))
                points.add(PointF(1f, 0.6306f))
                points.add(PointF(0.6306f, 1f))
                // Four-point cells obtain pointOffsets from a_2.p, and two-point cells obtain them
                // from a_2.q. Each block then makes one a_2.s call for each index from 1 up to its
                // last.
                pointOffsets = a_2.p(0f, 0.73881f, points)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
            }
            val cells = collageAlbum.cells
            val cell1 = a_2.g(cells, cell0).apply {
                index = 1
                shapeMode = 5
                bounds.set(0.2929f, 0f, 0.7071f, 0.25f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(0.75f, 1f, points, 0.25f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell2 = a_2.g(cells, cell1).apply {
                index = 8
                shapeMode = 5
                bounds.set(0.60355f, 0f, 1f, 0.39645f)
                points.add(PointF(0.26119f, 0f))
                points.add(PointF(1f, 0f))
                points.add(PointF(1f, 0.73881f))
                points.add(PointF(0.3694f, 1f))
                pointOffsets = a_2.p(0f, 0.6306f, points)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
            }
            val cell3 = a_2.g(cells, cell2).apply {
                index = 2
                shapeMode = 5
                bounds.set(0.75f, 0.2929f, 1f, 0.7071f)
                points.add(PointF(1f, 0f))
                points.add(PointF(1f, 1f))
                pointOffsets = a_2.q(0f, 0.75f, points, 0f, 0.25f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell4 = a_2.g(cells, cell3).apply {
                index = 3
                shapeMode = 5
                bounds.set(0.60355f, 0.60355f, 1f, 1f)
                points.add(PointF(1f, 1f))
                points.add(PointF(0.26199f, 1f))
                points.add(PointF(0f, 0.3694f))
                points.add(PointF(0.3694f, 0f))
                pointOffsets = a_2.p(1f, 0.26199f, points)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
            }
            val cell5 = a_2.g(cells, cell4).apply {
                index = 4
                shapeMode = 5
                bounds.set(0.2929f, 0.75f, 0.7071f, 1f)
                points.add(PointF(1f, 1f))
                points.add(PointF(0f, 1f))
                pointOffsets = a_2.q(0.25f, 0f, points, 0.75f, 0f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell6 = a_2.g(cells, cell5).apply {
                index = 5
                shapeMode = 5
                bounds.set(0f, 0.60355f, 0.39645f, 1f)
                points.add(PointF(0.6306f, 0f))
                points.add(PointF(1f, 0.3694f))
                points.add(PointF(0.73881f, 1f))
                points.add(PointF(0f, 1f))
                pointOffsets = a_2.p(0f, 0.26199f, points)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
            }
            val cell7 = a_2.g(cells, cell6).apply {
                index = 6
                shapeMode = 5
                bounds.set(0f, 0.2929f, 0.25f, 0.7071f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0.25f))
                pointOffsets = a_2.q(1f, 0.75f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cell8 = a_2.g(cells, cell7).apply {
                index = 7
                shapeMode = 5
                bounds.set(0.25f, 0.25f, 0.75f, 0.75f)
                points.add(PointF(0.2929f, 0f))
                points.add(PointF(0.7071f, 0f))
                points.add(PointF(1f, 0.2929f))
                points.add(PointF(1f, 0.7071f))
                points.add(PointF(0.7071f, 1f))
                points.add(PointF(0.2929f, 1f))
                // The centre cell spans 0.25 to 0.75 with six points and calls a_2.s for indexes 1
                // to 7. That is one more call than the list of points it built.
                pointOffsets = a_2.q(0f, 0.7071f, points, 0f, 0.2929f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 5, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 6, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 7, "get(...)"))
            }
            cells.add(cell8)
            return collageAlbum
        }

        @JvmStatic
        fun buildCollageFrame9_11(): AlbumItem {
            // Three rows of cells, each a third of the height, all with shapeMode 5. Neighbouring
            // bounds overlap across columns; for example the first cell ends at 0.2666 while the
            // second starts at 0.2. The third cell in list order again carries index 8.
            val collageAlbum = AlbumItem()
            collageAlbum.assetPath = "assets://frames/" + "collage_9_11.webp"
            collageAlbum.fileName = "collage_9_11.webp"
            val album1 = CollageCell().apply {
                index = 0
                shapeMode = 5
                bounds.set(0f, 0f, 0.2666f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(0.7519f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val cells = collageAlbum.cells
            val album2 = a_2.g(cells, album1).apply {
                index = 1
                shapeMode = 5
                bounds.set(0.2f, 0f, 0.8f, 0.3333f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(0.8889f, 1f, points, 0.1111f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album3 = a_2.g(cells, album2).apply {
                index = 8
                shapeMode = 5
                bounds.set(0.7334f, 0f, 1f, 0.3333f)
                points.add(PointF(0.2481f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
                a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album4 = a_2.g(cells, album3).apply {
                index = 2
                shapeMode = 5
                bounds.set(0f, 0.3333f, 0.3333f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(0.8f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album5 = a_2.g(cells, album4).apply {
                index = 3
                shapeMode = 5
                bounds.set(0.2666f, 0.3333f, 0.7334f, 0.6666f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(0.8572f, 1f, points, 0.1428f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album6 = a_2.g(cells, album5).apply {
                index = 4
                shapeMode = 5
                bounds.set(0.6666f, 0.3333f, 1f, 0.6666f)
                points.add(PointF(0.2f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album7 = a_2.g(cells, album6).apply {
                index = 5
                shapeMode = 5
                bounds.set(0f, 0.6666f, 0.4f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(0.8333f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album8 = a_2.g(cells, album7).apply {
                index = 6
                shapeMode = 5
                bounds.set(0.3333f, 0.6666f, 0.6666f, 1f)
                points.add(PointF(0f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(0.8f, 1f, points, 0.2f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            val album9 = a_2.g(cells, album8).apply {
                index = 7
                shapeMode = 5
                bounds.set(0.6f, 0.6666f, 1f, 1f)
                points.add(PointF(0.1666f, 0f))
                points.add(PointF(1f, 0f))
                pointOffsets = a_2.q(1f, 1f, points, 0f, 1f)
                val first = points[0]
                a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
                a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
                a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
                a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
            }
            // The ninth cell is added directly, like the last cell of every frame above.
            cells.add(album9)
            return collageAlbum

        }

        @JvmField
        val SMALL_POOL = Pool(2)

        /**
         * Same as SMALL_POOL but built with argument 5. It is also one shared instance for the
         * whole process.
         */
        @JvmField
        val LARGE_POOL = Pool(5)

        /**
         * Three mutable booleans, all false at start. Every caller reads and writes the same
         * array.
         */
        @JvmField
        val FLAGS = BooleanArray(3)


    }

}
