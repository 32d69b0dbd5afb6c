/*
 * Gathers standalone helpers that compile into one JVM class: colour-space and MPEG lookup tables
 * with small numeric routines, coroutine-context merging and undispatched-frame lookup, a
 * signature-checked font provider query, set, hash, search and string-formatting utilities, HTTP
 * method tests, media playback setup, and fifteen builders of six-cell collage frames. Little
 * state is shared. The lock object guards lazy creation of a view model's scope,
 * signatureComparator orders certificate bytes for the font check, and the MPEG tables are read by
 * getMpegFrameLength. Some helpers build on others: getUninterruptibly formats its error with
 * lenientFormat, mixHashOf feeds mixHash, and withDispatcher relies on mergeContexts. Each collage
 * builder is independent and returns a new frame on each call.
 */
@file:JvmName("AppUtils")
// Inlined library code below reaches members internal to kotlinx-coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package utils

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.PointF
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import com.google.common.util.concurrent.Futures
import androidx.core.provider.FontRequest
import androidx.lifecycle.ViewModel as z0_2
import androidx.lifecycle.viewModelScope
import collage.CollageCell
import kotlinx.coroutines.channels.ReceiveChannel
import model.AlbumItem
import com.google.common.collect.Sets
import com.bumptech.glide.d_2
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2
import kotlin.coroutines.CoroutineContext.Element as ApplyFilterLambda
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlin.coroutines.EmptyCoroutineContext as MainFragmentAction
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.flags.FragmentGetContextFix
import com.google.common.base.Predicate
import kotlinx.coroutines.flow.FlowCollector
import app.collect.CombineOperations
import com.google.common.primitives.UnsignedBytes
import androidx.core.provider.FontsContractCompat.FontFamilyResult as FontResult
import androidx.core.provider.FontsContractCompat.FontInfo as ListItem
import androidx.core.content.res.FontResourcesParserCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.FutureCallback
import kotlinx.coroutines.MainCoroutineDispatcher as HandlerDispatcher
import kotlin.coroutines.ContinuationInterceptor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedCoroutine
import kotlinx.coroutines.SupervisorJob as SupervisingJob
import kotlinx.coroutines.UndispatchedMarker as UndispatchedFlag
import kotlinx.coroutines.UndispatchedCoroutine as UndispatchedScope
import androidx.media3.common.Player
import androidx.media3.common.Player.Commands as CommandSet
import kotlin.coroutines.jvm.internal.CoroutineStackFrame as ContinuationFrame
import collect.ArrayFrozenSet
import collect.FrozenSet
import collect.PredicateSet
import collect.PredicateSortedSet
import conditions.AllConditions
import conditions.Condition
import core.MissingImplementationError
import di.AppComponent
import filters.SetCondition
import merging.MergeContextOperation
import playback.MediaEntry
import playback.PlaybackController
import session.StartSelection
import viewmodel.CloseableScope
import futures.NullableWrapper
import androidx.lifecycle.a
import androidx.lifecycle.c
import dagger.hilt.android.internal.Contexts as ContextHelpers
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as GetContextFixEntryPoint

/**
 * One global monitor. getViewModelScope synchronizes on it, so two threads looking up the same
 * view model's scope at once cannot both create one. Because it is global, every first scope
 * lookup for any view model contends on this single object.
 */
@JvmField
val lock = Any()

/**
 * Three rows of three coefficients, exposed as a plain JVM field. The inner arrays stay mutable,
 * so a write made through any caller changes the values that every other reader sees.
 */
@JvmField
val lmsToXyz = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, +0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, +0.953127f)
)

/**
 * Same layout as lmsToXyz: three inner arrays of three floats, shared by reference with every
 * caller and writable by any of them.
 */
@JvmField
val xyzToLms = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/* D65 white point */
@JvmField
val whitePointD65 = floatArrayOf(95.047f, 100f, 108.883f)

/* 3×3 sRGB → XYZ */
@JvmField
val srgbToXyz = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

/**
 * Nineteen entries. getMpegFrameLength reads them at index bitrate / 2 when the sample rate is
 * 48000 or 32000. The length equals that of mpegFrameLengths, so both tables accept the same index
 * range, 0..18.
 */
@JvmField
val mpegBitrates = intArrayOf(
    32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
)

/**
 * Nineteen entries, read only for the 44100 sample rate. There getMpegFrameLength adds the odd bit
 * of the bitrate index to the entry and doubles the sum.
 */
@JvmField
val mpegFrameLengths = intArrayOf(
    69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
)

/**
 * Four values shared by reference as a mutable array, so a write through any caller is seen by all
 * readers.
 */
@JvmField
val channelCounts = intArrayOf(
    1,
    2,
    3,
    6
)

/**
 * Indexed by the version argument of getMpegFrameLength, which accepts only 0, 1 and 2, one per
 * entry. The value found decides which of that method's three formulas applies.
 */
@JvmField
val mpegSampleRates = intArrayOf(
    48000,
    44100,
    32000
)

/**
 * Three entries, the same count as mpegSampleRates, so an index valid for one table is valid for
 * the other.
 */
@JvmField
val mpegLowSampleRates = intArrayOf(
    24000,
    22050,
    16000
)

/**
 * Eight values written two per line, giving four pairs. Like the other tables, it is a shared
 * mutable array.
 */
@JvmField
val mpegChannelFactors = intArrayOf(
    2, 1,
    2, 3,
    3, 4,
    4, 5
)

// Comparator for consistent signature sorting
@JvmField
val signatureComparator: Comparator<ByteArray> = UnsignedBytes.lexicographicalComparator()

/**
 * A zero-length array with no slots to write, so one instance can be handed to every caller that
 * needs an empty int result.
 */
@JvmField
val EMPTY_INTS = IntArray(0)
/**
 * Same role as EMPTY_INTS, for long values.
 */
@JvmField
val EMPTY_LONGS = LongArray(0)
/**
 * Same role for object arrays. Its element type is Any?, so it can stand in for an empty array of
 * nullable references.
 */
@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

/**
 * Returns this element if its key is [key], or `null` otherwise.
 */
fun ApplyFilterLambda.getElementForKey(key: ContextKey<*>): ApplyFilterLambda? =
    if (this.key == key) this else null

/**
 * Returns the empty context if this element's key is [key], or this element otherwise.
 */
fun ApplyFilterLambda.removeKey(key: ContextKey<*>): ExecutionContext =
    if (this.key == key) MainFragmentAction else this

/**
 * Computes a frame size from a sample-rate index and a bitrate index. It returns -1 when version
 * is outside 0..2, bitrate is negative, or bitrate / 2 is 19 or more (bitrate above 37). Examples:
 * version 1 selects 44100, so bitrate 5 gives (5 % 2 + mpegFrameLengths[2]) * 2 = (1 + 104) * 2 =
 * 210. Version 0 with bitrate 4 gives mpegBitrates[2] * 4 = 48 * 4 = 192. Version 2 with bitrate 4
 * gives 48 * 6 = 288.
 */
fun getMpegFrameLength(version: Int, bitrate: Int): Int {
    val bDiv2 = bitrate / 2
    // This check must run before any table lookup, because bDiv2 of 19 would index past the
    // 19-entry tables. Integer division turns -1 / 2 into 0, so without the explicit bitrate < 0
    // test a bitrate of -1 would pass as index 0.
    if (version !in 0..2 || bitrate < 0 || bDiv2 >= 19) return -1
    val m = mpegSampleRates[version]
    // Only the 44100 branch uses the odd bit of bitrate. So bitrates 4 and 5 give the same length
    // at 48000 and 32000, but at 44100 they give 208 and 210.
    return if (m == 44100) ((bitrate % 2 + mpegFrameLengths[bDiv2]) * 2)
    else if (m == 32000) mpegBitrates[bDiv2] * 6
    else mpegBitrates[bDiv2] * 4
}

/**
 * Returns the result of an already completed [future], waiting through interrupts and
 * restoring the thread's interrupt flag afterwards.
 */
fun <V> getUninterruptibly(future: Future<V>): V {
    // Precondition: the future must already be complete; otherwise the method throws
    // IllegalStateException, with the future's text inserted by lenientFormat. Because get is only
    // called on a finished future, the retry loop below returns at once instead of waiting for a
    // result.
    if (!future.isDone) {
        throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
    }
    // Records whether any interrupt was swallowed, so the flag can be restored once, after get
    // finally returns or throws.
    var interrupted = false
    try {
        while (true) {
            try {
                // An ExecutionException or CancellationException from get is not caught here and
                // leaves the method. The finally block still restores the interrupt flag on that
                // path.
                return future.get()
            } catch (e: InterruptedException) {
                // Swallowing the interrupt and retrying means a completed future still hands back
                // its value even if the thread was interrupted first.
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            // Sets the flag again, since catching InterruptedException cleared it, so code further
            // up the stack still sees the interrupt.
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Throws a [NullPointerException] if this list has any element.
 */
fun List<*>.throwIfNotEmpty() {
    // Only the first element is looked at. An empty list returns normally; any list with at least
    // one element throws, even if that element is null.
    val iterator = iterator()
    if (iterator.hasNext()) {
        iterator.next()
        throw NullPointerException()
    }
}

/**
 * Queries the font provider named by [request], after checking its package and signing certificates.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun fetchFontFromProvider(context: Context, request: FontRequest): FontResult {
    val packageManager = context.packageManager
    val resources = context.resources
    val providerAuthority = request.providerAuthority

    // First check: the authority must resolve to an installed content provider. If it does not,
    // NameNotFoundException names the authority.
    val providerInfo = packageManager.resolveContentProvider(providerAuthority, 0)
        ?: throw PackageManager.NameNotFoundException(
            "No package found for authority: " + providerAuthority
        )

    val expectedPackage = request.providerPackage
    // Second check: the provider must belong to the package the request names. A provider with the
    // right authority but in another package is refused with NameNotFoundException.
    if (providerInfo.packageName != expectedPackage) {
        throw PackageManager.NameNotFoundException(
            a_2.k("Found content provider ", providerAuthority, ", but package was not ", expectedPackage)
        )
    }

    val info = packageManager.getPackageInfo(providerInfo.packageName, PackageManager.GET_SIGNATURES)
    // Signatures become byte arrays sorted with signatureComparator, so the comparison below does
    // not depend on the order the package manager returns them in. A null signatures array throws
    // NullPointerException here.
    val shas = info.signatures!!
        .map { it.toByteArray() }
        .toMutableList()
        .apply { sortWith(signatureComparator) }

    // Certificates supplied directly on the request take priority. Only when they are null are
    // they read from the request's certificate array resource.
    @Suppress("UNCHECKED_CAST")
    var certs = request.certificates as List<List<ByteArray>>?
    if (certs == null) {
        @Suppress("UNCHECKED_CAST")
        certs = FontResourcesParserCompat.readCerts(resources, request.certificatesArrayResId) as List<List<ByteArray>>
    }
    var valid = false

    // Each inner list is one acceptable certificate set. The provider passes if any one set,
    // sorted the same way, has the same size as the package's signatures and matches them element
    // by element. Example: signatures {B, A} match a set listed as {A, B}, because both sort to A,
    // B. They do not match {A} or {A, B, C}.
    outer@ for (idx in certs.indices) {
        val sorted = certs[idx].toMutableList()
        sorted.sortWith(signatureComparator)

        // Sizes are compared first, so the index loop never reads past the end of the shorter
        // list.
        if (shas.size == sorted.size &&
            (0 until shas.size).all { shas[it].contentEquals(sorted[it]) }
        ) {
            valid = true
            break@outer
        }
    }

    // A failed certificate check returns status 1 with no fonts. Unlike the two package checks
    // above, it does not throw.
    if (!valid) return FontResult(1, null)

    val authority = providerInfo.authority
    var matchedFiles = ArrayList<ListItem>()

    // Two base URIs are built. Rows without a file_id column get their _id appended to the
    // authority URI; rows with one get file_id appended to the URI ending in "file".
    val authorityUri = Uri.Builder()
        .scheme("content")
        .authority(authority)
        .build()

    val fileUri = Uri.Builder()
        .scheme("content")
        .authority(authority)
        .appendPath("file")
        .build()

    // The unstable client may be null. In that case no query runs, and the method returns status 0
    // with an empty array.
    val client = context.contentResolver.acquireUnstableContentProviderClient(authorityUri)
    var cursor: Cursor? = null
    try {
        val projection = arrayOf(
            "_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"
        )
        val selectionArgs = arrayOf(request.query)
        if (client != null) {
            cursor = try {
                // The request's query string is bound as the single argument of the "query = ?"
                // selection.
                client.query(authorityUri, projection, "query = ?", selectionArgs, null, null)
            } catch (e: RemoteException) {
                // A RemoteException is logged and treated as if there were no cursor, which also
                // ends in status 0 with no fonts.
                Log.w("FontsProvider", "Unable to query the content provider", e)
                null
            }
        }

        // An empty cursor also leaves matchedFiles empty. So status 0 with an empty array means
        // the provider was verified but returned no rows.
        if (cursor != null && cursor.count > 0) {
            // Each column index is looked up once, before the loop. An index of -1 marks a column
            // the provider did not supply, and the loop uses a default for it.
            val index = cursor.getColumnIndex("result_code")
            matchedFiles = ArrayList()
            val idIdx = cursor.getColumnIndex("_id")
            val fileIdx = cursor.getColumnIndex("file_id")
            val ttcIdx = cursor.getColumnIndex("font_ttc_index")
            val weightIdx = cursor.getColumnIndex("font_weight")
            val italicIdx = cursor.getColumnIndex("font_italic")

            while (cursor.moveToNext()) {
                // Defaults for missing columns: result code 0, TTC index 0, weight 400, italic
                // false. Italic is true only when the column holds exactly 1, so a stored 2 reads
                // as upright.
                val resultCode = if (index != -1) cursor.getInt(index) else 0
                val ttcIndex = if (ttcIdx != -1) cursor.getInt(ttcIdx) else 0
                // The _id column and the authority URI are used only when the file_id column is
                // missing. Otherwise file_id on the file URI wins, even if _id is also present.
                val uri = if (fileIdx == -1) ContentUris.withAppendedId(authorityUri, cursor.getLong(idIdx))
                else ContentUris.withAppendedId(fileUri, cursor.getLong(fileIdx))
                val weight = if (weightIdx != -1) cursor.getInt(weightIdx) else 400
                val italic = italicIdx != -1 && cursor.getInt(italicIdx) == 1
                matchedFiles.add(ListItem(uri, ttcIndex, weight, italic, resultCode))
            }
        }
    } finally {
        // Closing in finally releases the cursor and the client on every path, including an
        // exception thrown while reading rows. The cursor is closed before the client it was
        // obtained through.
        cursor?.close()
        client?.close()
    }

    // Status 0 means the provider passed both package checks and the certificate check. The array
    // holds one entry per row read, possibly none.
    return FontResult(0, matchedFiles.toTypedArray())
}

/**
 * Compares two characters, optionally ignoring case.
 */
fun Char.charEqualsIgnoreCase(char2: Char, ignoreCase: Boolean): Boolean {
    // Identical characters return early with no case conversion, so ignoreCase matters only when
    // the characters differ.
    if (this == char2) return true
    if (!ignoreCase) return false
    val upper1 = Character.toUpperCase(this)
    val upper2 = Character.toUpperCase(char2)
    // Upper case is compared first, then the lower case of those upper forms; the second test
    // catches letters whose upper forms differ but share a lower case. For 'a' and 'A' the first
    // test already succeeds, since both become 'A'.
    return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2)
}

/**
 * Returns `true` if [potentialEqualityElement] is a set with the same elements as this set.
 * @param potentialEqualityElement object to be compared to "self" for equality.
 */
fun Set<*>.setEquals(potentialEqualityElement: Any?): Boolean {
    // The identity check returns before size or contents are read, so comparing a set with itself
    // never touches its elements.
    if (this === potentialEqualityElement) {
        return true
    }

    when (potentialEqualityElement) {
        is Set<*> -> {
            return try {
                // Equal size plus containing every element of the other set means both hold the
                // same elements. {1, 2} against {2, 1} passes both checks. {1, 2} against {1, 2,
                // 3} fails on size before any element is checked.
                size == potentialEqualityElement.size && containsAll(potentialEqualityElement)
            } catch (unused: NullPointerException) {
                // Some sets throw when asked about null or about an element of a foreign type.
                // Such a set cannot contain that element, so the method answers false instead of
                // propagating the exception.
                false
            } catch (unused: ClassCastException) {
                false
            }
        }
        else -> {
            return false
        }
    }
}

/**
 * Returns a view of this set holding only the elements accepted by [predicate];
 * filtering an already filtered set combines both predicates.
 */
fun Set<*>.filterSet(predicate: SetCondition): PredicateSet {
    // Sorted input is tested first, so its result keeps ordering as a PredicateSortedSet. Only
    // unsorted input reaches the PredicateSet branches below.
    if (this is SortedSet<*>) {
        val sortedSet = this
        return if (sortedSet is PredicateSet) {
            // When this sorted set is already a filtered view, the earlier and the new predicate
            // are joined in one AllConditions over the unfiltered backing set, earlier predicate
            // first. So repeated filtering stays one level deep instead of stacking views.
            val previous = Objects.requireNonNull(sortedSet.predicate)
            val predicates = Arrays.asList<Condition>(previous, predicate)
            val combined = AllConditions(predicates)
            val unfiltered = sortedSet.unfiltered as SortedSet<*>
            PredicateSortedSet(unfiltered, combined)
        } else {
            PredicateSortedSet(Objects.requireNonNull(sortedSet), predicate)
        }
    }
    // Same joining for an unsorted filtered view: the result wraps the original backing set, not
    // this view.
    if (this is PredicateSet) {
        val previous = Objects.requireNonNull(this.predicate)
        val predicates = Arrays.asList<Condition>(previous, predicate)
        val combined = AllConditions(predicates)
        val unfiltered = this.unfiltered as Set<*>
        return PredicateSet(unfiltered, combined)
    }
    // A plain unsorted set is wrapped directly with the single predicate.
    return PredicateSet(this, predicate)
}

/**
 * Folds [adj] into this context, copying the elements that need it when either side has any.
 */
fun ExecutionContext.mergeContexts(adj: ExecutionContext, isNewCoroutine: Boolean): ExecutionContext {
    // Each side is folded from false with CombineOperations.ALL_TRUE, and the outcome is cast to
    // Boolean. When both come out false, the contexts are joined with plain plus and no
    // per-element merging runs.
    val hasCopyableLeft = fold(false, CombineOperations.ALL_TRUE) as Boolean
    val hasCopyableRight = adj.fold(false, CombineOperations.ALL_TRUE) as Boolean
    if (!hasCopyableLeft && !hasCopyableRight)
        return plus(adj)
    // A Ref object is used instead of a local var so that MergeContextOperation can read and
    // replace the value while the fold runs.
    val folded = kotlin.jvm.internal.Ref.ObjectRef<ExecutionContext>()
    folded.element = adj
    val empty = MainFragmentAction
    // Folding the left side threads folded through the operation, so by the end folded.element holds
    // what is left of adj for the final plus.
    val merged = fold(empty, MergeContextOperation(1, folded, isNewCoroutine)) as ExecutionContext
    // The right side's remainder gets its own fold with MERGE_CONTEXT_ALT only when its first
    // check came out true. Otherwise it is joined unchanged.
    if (hasCopyableRight)
        folded.element = folded.element.fold(empty, CombineOperations.MERGE_CONTEXT_ALT) as ExecutionContext
    // Merged goes on the left and the remainder on the right. Under plus, an element from the
    // remainder replaces an element with the same key on the left.
    return merged.plus(folded.element)
}

/**
 * Merges [coroutineContext] into this scope's context and adds the default dispatcher
 * when no interceptor is present.
 */
fun CoroutineScope.withDispatcher(coroutineContext: ExecutionContext): ExecutionContext {
    // The passed context is merged into the scope's own context with isNewCoroutine set to true.
    val merged = this.coroutineContext.mergeContexts(coroutineContext, true)
    val defaultDispatcher = Dispatchers.Default
    // Dispatchers.Default is added only when the merged context has no ContinuationInterceptor.
    // The identity test skips the lookup when the merge produced Dispatchers.Default itself.
    // Example: a scope holding only a Job, merged with a name element, gets Default appended,
    // while a context carrying Dispatchers.Main keeps Main.
    return if (merged !== defaultDispatcher && merged.get(ContinuationInterceptor) == null)
        merged.plus(defaultDispatcher)
    else merged
}

/**
 * Returns true for every method except exactly "GET" and "HEAD". The match is case sensitive, so
 * "get" in lower case counts as not safe.
 */
fun isNotSafeMethod(method: String): Boolean =
    !(method == "GET" || method == "HEAD")

/**
 * Loads the selection's items into the controller in one of four ways, chosen by whether a start
 * index is set and whether command 20 is available. With command 20 the whole list is set, from
 * the start index and position when one is given. Without it, only items[0] is set, cast to
 * MediaEntry. An empty list with command 20 unavailable sets nothing.
 */
fun PlaybackController.writeFragments(possibleOverridesName: StartSelection) {
    // -1 marks a selection with no start index; such items are set without an index or position.
    if (possibleOverridesName.startIndex != -1) {
        // The fallback uses the first item with startPositionMs, whatever startIndex holds. A
        // first element that is not a MediaEntry throws ClassCastException.
        if (isCommandAvailable(20)) setMediaItemsFrom(
            possibleOverridesName.startIndex,
            possibleOverridesName.startPositionMs,
            possibleOverridesName.items
        )
        else if (possibleOverridesName.items.isNotEmpty()) setMediaItemAt(
            possibleOverridesName.items[0] as MediaEntry,
            possibleOverridesName.startPositionMs
        )
    } else {
        if (isCommandAvailable(20)) setMediaItems(possibleOverridesName.items)
        else if (possibleOverridesName.items.isNotEmpty()) setMediaItem(possibleOverridesName.items[0] as MediaEntry)
    }
}

/** Scrambles the bits of [hash] with the Murmur3 multipliers and rotation. */
fun mixHash(hash: Int): Int {
    // 0xcc9e2d51 exceeds the Int range, so Kotlin types it as Long. The product is therefore a
    // Long, and toInt keeps its low 32 bits, which equals a wrapping Int multiply. 0x1b873593 fits
    // in Int, so the second multiply already wraps and the outer toInt changes nothing. An input
    // of 0 returns 0.
    return (Integer.rotateLeft((hash * 0xcc9e2d51).toInt(), 15) * 0x1b873593).toInt()
}

/**
 * Finds the nearest undispatched caller frame and saves [oldValue] in it when the context is undispatched.
 */
fun Continuation<*>.findAndUpdateResumeFrame(firstParentFrame: ExecutionContext, oldValue: Any?): UndispatchedScope<*>? {
    // Returns null at once, without walking any frames, when this continuation exposes no stack
    // frame or the context has no UndispatchedFlag element.
    if (this !is ContinuationFrame) return null
    if (firstParentFrame.get(UndispatchedFlag) == null) return null
    var resumeFrame: ContinuationFrame = this
    var frame: UndispatchedScope<*>? = null
    // Walks caller frames upward. It stops with no result at a ScopedCoroutine or at the top of
    // the chain, and with a result at the first UndispatchedScope. If this frame is itself a
    // ScopedCoroutine, the loop never runs and null is returned.
    while (resumeFrame !is ScopedCoroutine<*>) {
        resumeFrame = resumeFrame.callerFrame ?: break
        if (resumeFrame is UndispatchedScope<*>) {
            frame = resumeFrame
            break
        }
    }
    // Only a frame that was found records the context and oldValue. That same frame is returned,
    // or null when none was found.
    frame?.saveThreadContext(firstParentFrame, oldValue)
    return frame
}

fun mixHashOf(any: Any?): Int {
    // A null argument hashes as 0, and mixHash(0) is 0. So null and any object whose hashCode is 0
    // end up with the same mixed value.
    val hash = any?.hashCode() ?: 0
    return mixHash(hash)
}

/** Relative luminance (0..100) for an L* of 50. */
fun getLabEpsilonScaled(): Float {
    // Adding 16.0, a Double, makes the arithmetic Double: 66 / 116 ≈ 0.569, cubed ≈ 0.1842, times
    // 100 ≈ 18.42. The value is recomputed on every call.
    return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
}

fun addFutureCallback(
    future: ListenableFuture<Any?>,
    callback: FutureCallback<Any?>,
    executor: Executor
) {
    // Once the future completes, the callback runs on executor, receiving the value on success or
    // the Throwable on failure.
    Futures.addCallback(future, callback, executor)
}

/**
 * Binary search over the first size elements, which must be sorted ascending; elements from index
 * size on are ignored. Example: ints [1, 3, 5], size 3, key 4. Mid 1 holds 3 < 4, so lo becomes 2.
 * Mid 2 holds 5 > 4, so hi becomes 1. The loop ends and lo.inv() gives -3, from which ~(-3) = 2
 * recovers the insertion index.
 */
fun binarySearchInts(ints: IntArray, size: Int, key: Int): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        // The unsigned shift halves lo + hi correctly even when the sum overflows Int.
        val mid = (lo + hi).ushr(1)
        val midVal = ints[mid]
        when (midVal < key) {
            true -> lo = mid + 1
            else -> if (midVal <= key) return mid else hi = mid - 1
        }
    }
    // A miss returns ~lo, and ~lo is negative for any lo ≥ 0, while a hit returns an index ≥ 0, so
    // the sign separates the two cases. Size 0 skips the loop and returns -1. With duplicates, any
    // one of the matching positions may be returned.
    return lo.inv()
}

/**
 * Same algorithm as binarySearchInts, for long values; the parameter keeps the name ints but holds
 * longs. Example: [10, 20], size 2, key 20. Mid 0 holds 10 < 20, so lo becomes 1. Mid 1 equals the
 * key, so 1 is returned.
 */
fun binarySearchLongs(ints: LongArray, size: Int, key: Long): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = (lo + hi).ushr(1)
        val midVal = ints[mid]
        when (midVal < key) {
            true -> lo = mid + 1
            else -> if (midVal <= key) return mid else hi = mid - 1
        }
    }
    return lo.inv()
}

/**
 * Returns a dynamic proxy for [type], backed by [handler].
 */
fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? =
    if (handler == null)
        /**
         * A null handler yields null, and no proxy class is created. Otherwise the proxy is
         * defined in the class loader of an anonymous object created here, which is the loader
         * holding this file's code. Proxy accepts type only if it is an interface.
         */
        null
    else
        type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf<Class<*>>(type), handler))

/** Ensures that the given value is positive. */
fun Int.requirePositiveParallelism() {
    // Zero and negative values throw IllegalArgumentException, with the value in the message; 1
    // and above pass.
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
}

/**
 * Checks whether this value is a valid radix for string to number and number to string conversion.
 */
fun Int.requireValidRadix() {
    // The accepted range is 2 through 36 inclusive. For example, 1 or 37 throws
    // IllegalArgumentException.
    require(this in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix $this was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
    }
}

/** Linear interpolation from [start] to [stop] by [amount]. */
fun lerp(start: Float, stop: Float, amount: Float): Float {
    // The result is not clamped: amount 0 gives start, 1 gives stop, and values outside 0..1
    // extrapolate. Example: lerp(10, 20, 0.25) = 0.25 * 20 + 0.75 * 10 = 5 + 7.5 = 12.5.
    return amount * stop + (1.0f - amount) * start
}

/** Converts an 8-bit sRGB component to a linear value scaled to 0..100. */
fun linearized(rgbComponent: Int): Float {
    // Expects 0..255. Nothing is clamped, so input outside that range gives results outside
    // 0..100.
    val normalized = rgbComponent / 255.0f
    // Up to 0.04045 the curve is linear; above it, it is a power curve. 2.4000000953674316 is the
    // float 2.4 widened to Double. Examples: 255 gives 100. 10 gives 10 / 255 ≈ 0.0392, which is
    // under the threshold, so 0.0392 / 12.92 × 100 ≈ 0.30. This 0..100 scale matches the 100 used
    // for Y in whitePointD65.
    return (if (normalized <= 0.04045f) normalized / 12.92f
    else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
}

/**
 * Builds a new frame on each call. The asset path and file name use the same webp name. Six cells,
 * numbered 0 to 5, each get four bounds values between 0 and 1 and a points list that begins with
 * (0, 0) and (1, 0) before a_2.q receives it. Cells 1 to 5 come from a_2.g, given the frame's cell
 * list and the previous cell. Here cells 0 and 1 share first and third bounds values 0 and 0.3333;
 * cells 2 to 5 lie between 0.3333 and 1.
 */
fun buildCollageFrame6_0(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_0.webp"
    frame.fileName = "collage_6_0.webp"

    // Cell 0 is made with the constructor rather than through a_2.g, since there is no earlier
    // cell to pass along.
    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.6667f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.0f, 0.6667f, 0.3333f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.3333f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.3333f, 0.3333f, 1.0f, 0.6667f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.3333f, 0.6666f, 0.6667f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    // c5 is passed to no later a_2.g call, so it is added to frame.cells here, before the frame is
    // returned.
    frame.cells.add(c5)
    return frame
}


/**
 * Same construction as buildCollageFrame6_0 with the collage_6_1 asset; only the bounds numbers
 * differ. Cells 0 and 1 divide the first and third values at 0.3333, cells 2 and 3 divide them at
 * 0.5, and cells 4 and 5 divide them at 0.6666. The second and fourth values step through 0,
 * 0.3333, 0.6666 and 1.
 */
fun buildCollageFrame6_1(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_1.webp"
    frame.fileName = "collage_6_1.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.3333f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.3333f, 0.5f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.5f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.6666f, 0.6666f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same pattern with the collage_6_10 asset. Cells 0 to 3 share first and third values 0 to 0.6666
 * and step through quarters in the second and fourth. Cell 4 covers 0.6666 to 1 and 0 to 0.25, and
 * cell 5 covers 0.6666 to 1 and 0.25 to 1.
 */
fun buildCollageFrame6_10(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_10.webp"
    frame.fileName = "collage_6_10.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.6666f, 0.25f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.0f, 0.25f, 0.6666f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.5f, 0.6666f, 0.75f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.0f, 0.75f, 0.6666f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.6666f, 0.0f, 1.0f, 0.25f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.25f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same pattern with the collage_6_11 asset. Cells 0 and 5 span 0 to 1 in the first and third
 * values. Cells 1 to 4 divide that span at 0.5, and the second and fourth values step through
 * quarters.
 */
fun buildCollageFrame6_11(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_11.webp"
    frame.fileName = "collage_6_11.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 1.0f, 0.25f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.0f, 0.25f, 0.5f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.5f, 0.25f, 1.0f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.0f, 0.5f, 0.5f, 0.75f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.5f, 0.5f, 1.0f, 0.75f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.0f, 0.75f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same pattern with the collage_6_12 asset. Cell 0 spans the full first and third range with
 * second and fourth values 0 to 0.2. Cells 1 to 3 divide it in thirds over 0.2 to 0.7. Cells 4 and
 * 5 divide it at 0.5 over 0.7 to 1.
 */
fun buildCollageFrame6_12(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_12.webp"
    frame.fileName = "collage_6_12.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 1.0f, 0.2f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.0f, 0.2f, 0.3333f, 0.7f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.3333f, 0.2f, 0.6666f, 0.7f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.6666f, 0.2f, 1.0f, 0.7f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.7f, 0.5f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.5f, 0.7f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Builds the collage_6_13 frame from six cells with shapeMode 5. Each cell lists two points
 * explicitly. pointOffsets is then assigned from a_2.p or a_2.q, and a_2.v and a_2.s receive it
 * along with point 0 and later points fetched through a_2.h. Unlike the grid builders, bounds here
 * overlap: cell 2 spans 0.35 to 1 and cell 5 spans 0.4 to 1 in their first and third values.
 */
fun buildCollageFrame6_13(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_13.webp"
    frame.fileName = "collage_6_13.webp"

    val c0 = CollageCell().apply {
        index = 0
        // The grid builders never set shapeMode. Every cell of this builder and of
        // buildCollageFrame6_14 sets it to 5.
        shapeMode = 5
        bounds.set(0.0f, 0.0f, 0.5f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
        }
        // Cells 0 and 1 take pointOffsets from a_2.p and make two a_2.s calls, for indices 1 and
        // 2. Cells 2 to 5 use a_2.q with two extra numbers and make three, for indices 1 to 3.
        pointOffsets = a_2.p(0f, 1f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 2f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        shapeMode = 5
        bounds.set(0.5f, 0.5f, 1.0f, 1.0f)
        points.apply {
            add(PointF(1f, 0f))
            add(PointF(1f, 1f))
        }
        pointOffsets = a_2.p(0f, 1f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
        a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        shapeMode = 5
        bounds.set(0.35f, 0.0f, 1f, 0.4f)
        points.apply {
            add(PointF(0.2308f, 0f))
            add(PointF(1f, 0f))
        }
        // Point values such as 0.2308 and 0.3846 fall inside 0..1, like the bounds, rather than on
        // cell corners.
        pointOffsets = a_2.q(0.3846f, 1f, points, 0.0f, 0.375f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        shapeMode = 5
        bounds.set(0f, 0.15f, 0.6f, 1f)
        points.apply {
            add(PointF(0.5833f, 0f))
            add(PointF(1f, 0.2941f))
        }
        pointOffsets = a_2.q(0f, 1f, points, 0f, 0.4118f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        shapeMode = 5
        bounds.set(0f, 0.6f, 0.65f, 1f)
        points.apply {
            add(PointF(0.6154f, 0f))
            add(PointF(1f, 0.625f))
        }
        pointOffsets = a_2.q(0.7692f, 1f, points, 0f, 1.0f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        shapeMode = 5
        bounds.set(0.4f, 0.0f, 1f, 0.85f)
        points.apply {
            add(PointF(1f, 0f))
            add(PointF(1f, 0.5882f))
        }
        pointOffsets = a_2.q(0.4166f, 1f, points, 0f, 0.7059f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Builds the collage_6_14 frame, again with shapeMode 5 on every cell. Cells 0, 3, 4 and 5 list
 * four points explicitly, use a_2.p, and make a_2.s calls for indices 1 to 4. Cells 1 and 2 list
 * two points, use a_2.q, and stop at index 3.
 */
fun buildCollageFrame6_14(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_14.webp"
    frame.fileName = "collage_6_14.webp"

    val c0 = CollageCell().apply {
        index = 0
        shapeMode = 5
        bounds.set(0.0f, 0.0f, 0.4f, 0.6f)
        points.apply {
            add(PointF(0f, 0.0f))
            add(PointF(1f, 0.0f))
            add(PointF(1f, 0.5f))
            // All four explicit points of cell 0 lie within 0..1; the last one, (0.625, 1), is not
            // on a corner.
            add(PointF(0.625f, 1f))
        }
        pointOffsets = a_2.p(0f, 1f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 2f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        shapeMode = 5
        bounds.set(0.4f, 0.0f, 1f, 0.3f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
        }
        pointOffsets = a_2.q(0.3333f, 1f, points, 0.0f, 1f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        shapeMode = 5
        bounds.set(0.6f, 0.0f, 1f, 0.6f)
        points.apply {
            add(PointF(1f, 0f))
            add(PointF(1f, 1f))
        }
        pointOffsets = a_2.q(0.375f, 1f, points, 0f, 0.500f)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 2f, pointOffsets, first)
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        shapeMode = 5
        bounds.set(0.5f, 0.6f, 1f, 1f)
        points.apply {
            add(PointF(0.5f, 0f))
            add(PointF(1f, 0f))
            add(PointF(1f, 1f))
            add(PointF(0f, 1f))
        }
        pointOffsets = a_2.p(0f, 0.5f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(2f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        shapeMode = 5
        bounds.set(0.0f, 0.6f, 0.5f, 1f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(0.5f, 0f))
            add(PointF(1f, 0.5f))
            add(PointF(1f, 1f))
        }
        pointOffsets = a_2.p(0f, 1f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 2f, 1f, pointOffsets, first)
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 2f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
        a_2.s(2f, 2f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        shapeMode = 5
        // Cell 5's bounds, 0.25 to 0.75 and 0.3 to 0.8, fall inside the range the other five cells
        // already cover.
        bounds.set(0.25f, 0.3f, 0.75f, 0.8f)
        points.apply {
            add(PointF(0.30f, 0f))
            add(PointF(0.70f, 0f))
            add(PointF(1f, 0.6f))
            add(PointF(0.50f, 1f))
        }
        pointOffsets = a_2.p(0f, 0.6f, points)
        val first = points[0]
        a_2.v(first, "get(...)", 1f, 1f, pointOffsets, first)
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 1, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 2, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 3, "get(...)"))
        a_2.s(1f, 1f, pointOffsets, a_2.h(pointOffsets, points, 4, "get(...)"))
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_2 asset. Cells 0 to 3 match buildCollageFrame6_1, while
 * cells 4 and 5 divide the first and third values at 0.3333 instead of 0.6666.
 */
fun buildCollageFrame6_2(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_2.webp"
    frame.fileName = "collage_6_2.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.3333f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.3333f, 0.5f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.5f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.3333f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_3 asset. Every pair of cells divides the first and third
 * values at 0.3333, and the second and fourth values step through 0, 0.3333, 0.6666 and 1.
 */
fun buildCollageFrame6_3(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_3.webp"
    frame.fileName = "collage_6_3.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.3333f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.3333f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.3333f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_4 asset. Every pair divides the first and third values at
 * 0.5, with the same thirds in the second and fourth values as buildCollageFrame6_3.
 */
fun buildCollageFrame6_4(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_4.webp"
    frame.fileName = "collage_6_4.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.5f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.5f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.3333f, 0.5f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.5f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.6666f, 0.5f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.5f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_5 asset. The pairs divide the first and third values at
 * 0.6667, then 0.3333, then 0.6667 again.
 */
fun buildCollageFrame6_5(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_5.webp"
    frame.fileName = "collage_6_5.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.6667f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.6667f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.3333f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.0f, 0.6666f, 0.6667f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6667f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_6 asset. Cells 0 and 1 take quarters 0 to 0.25 and 0.25 to
 * 0.5, cells 2 and 3 are larger blocks, and cells 4 and 5 take 0.5 to 0.75 and 0.75 to 1 at the
 * far end of the second and fourth values.
 */
fun buildCollageFrame6_6(): AlbumItem {
    val frame = AlbumItem()
    frame.assetPath = "assets://frames/" + "collage_6_6.webp"
    frame.fileName = "collage_6_6.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.25f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.25f, 0.0f, 0.5f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.5f, 0.0f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.0f, 0.3333f, 0.5f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.5f, 0.6666f, 0.75f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.75f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_7 asset. Cells 0 to 2 share first and third values 0 to
 * 0.3333 and step through thirds. Cell 3 covers 0.3333 to 1 by 0.4 to 1. Cells 4 and 5 split
 * 0.3333 to 1 over 0 to 0.4.
 */
fun buildCollageFrame6_7(): AlbumItem {
    val frame = AlbumItem()

    frame.assetPath = "assets://frames/" + "collage_6_7.webp"
    frame.fileName = "collage_6_7.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.0f, 0.3333f, 0.3333f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.0f, 0.6666f, 0.3333f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.3333f, 0.4f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.3333f, 0.0f, 0.6666f, 0.4f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.0f, 1.0f, 0.4f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_8 asset. The first and third values step through 0, 0.3333,
 * 0.6666 and 1; the second and fourth are split once at 0.5.
 */
fun buildCollageFrame6_8(): AlbumItem {
    val frame = AlbumItem()

    frame.assetPath = "assets://frames/" + "collage_6_8.webp"
    frame.fileName = "collage_6_8.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.3333f, 0.0f, 0.6666f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.6666f, 0.0f, 1.0f, 0.5f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.0f, 0.5f, 0.3333f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.3333f, 0.5f, 0.6666f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.5f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Same grid pattern with the collage_6_9 asset. Cells 0 to 2 divide 0 to 1 in thirds over 0 to
 * 0.3333. Cell 3 covers 0 to 0.6666 by 0.3333 to 1, and cells 4 and 5 stack within 0.6666 to 1.
 */
fun buildCollageFrame6_9(): AlbumItem {
    val frame = AlbumItem()

    frame.assetPath = "assets://frames/" + "collage_6_9.webp"
    frame.fileName = "collage_6_9.webp"

    val c0 = CollageCell().apply {
        index = 0
        bounds.set(0.0f, 0.0f, 0.3333f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c1 = a_2.g(frame.cells, c0).apply {
        index = 1
        bounds.set(0.3333f, 0.0f, 0.6666f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c2 = a_2.g(frame.cells, c1).apply {
        index = 2
        bounds.set(0.6666f, 0.0f, 1.0f, 0.3333f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c3 = a_2.g(frame.cells, c2).apply {
        index = 3
        bounds.set(0.0f, 0.3333f, 0.6666f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c4 = a_2.g(frame.cells, c3).apply {
        index = 4
        bounds.set(0.6666f, 0.3333f, 1.0f, 0.6666f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    val c5 = a_2.g(frame.cells, c4).apply {
        index = 5
        bounds.set(0.6666f, 0.6666f, 1.0f, 1.0f)
        points.apply {
            add(PointF(0f, 0f))
            add(PointF(1f, 0f))
            a_2.q(1f, 1f, this, 0.0f, 1f)
        }
    }

    frame.cells.add(c5)
    return frame
}

/**
 * Emits every element received from [channel] into this collector.
 *
 * @param linear if `true`, the channel is cancelled afterwards; when emitting fails,
 * the failure becomes the cancellation cause.
 */
suspend fun FlowCollector<Any?>.consumeChannelEach(channel: ReceiveChannel<Any?>, linear: Boolean) {
    try {
        // Iterating with hasNext and next suspends between elements, so each element is emitted
        // before the next one is received.
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        if (linear) {
            // A failure that is already a CancellationException becomes the cause as is. Any other
            // failure is wrapped, so channel.cancel always gets a CancellationException whose
            // cause is the original error.
            var cause = e as? CancellationException
            if (cause == null) {
                cause = CancellationException("Channel was consumed, consumer had failed")
                cause.initCause(e)
            }
            channel.cancel(cause)
        }
        // The original exception is rethrown, not the wrapper, so the caller sees exactly what
        // emit or the channel threw.
        throw e
    }
    // A linear consumer cancels the channel even after normal completion, with no cause. With
    // linear false, the channel is left as it is in both the success and the failure path.
    if (linear) channel.cancel(null)
}

/**
 * Returns a combined view of both sets.
 */
fun union(set1: Set<Any?>?, set2: Set<Any?>?): Sets.SetView<Any?> {
    // Nulls are rejected by name before Guava is called, so the message says which argument was
    // missing.
    if (set1 == null) throw NullPointerException("set1")
    if (set2 == null) throw NullPointerException("set2")
    // Sets.union returns a view rather than a copy: later changes to either set show through.
    // Iteration yields set1's elements first, then those of set2 that set1 lacks.
    return Sets.union(set1, set2)
}

/**
 * Returns the coroutine scope stored in this view model, creating and storing it on first use.
 */
fun z0_2.getViewModelScope(): CloseableScope {
    // Holding the global lock across both the read and the store means two threads cannot both see
    // null and install different scopes.
    synchronized(lock) {
        // The value c returns for the key string is cast to CloseableScope; null means nothing has
        // been stored under that key yet.
        var scope =
            c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
        if (scope == null) {
            // Stays the empty context when no main dispatcher can be obtained.
            var targetContext: ExecutionContext = MainFragmentAction
            try {
                val defaultDispatcher = Dispatchers.Default
                // Prefers the immediate variant of the main dispatcher. On a platform without a
                // main dispatcher, either caught exception leaves targetContext empty, and the
                // scope then carries no dispatcher of its own.
                targetContext = (Dispatchers.Main as HandlerDispatcher).immediate
            } catch (e: MissingImplementationError) {
                // no main dispatcher: keep the empty context
            } catch (e: IllegalStateException) {
                // no main dispatcher: keep the empty context
            }
            // The supervisor job has no parent, so a failing child coroutine does not cancel its
            // siblings or the scope itself.
            scope = CloseableScope(targetContext.plus(SupervisingJob(null)))
            // The new scope is passed to a under the same key string that c was given above.
            a(
                "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                scope
            )
        }
        return scope
    }
}

/**
 * Sums the hash codes of the elements, counting `null` as 0.
 */
fun Set<*>.computeSetHashCode(): Int {
    // The sum wraps on Int overflow and does not depend on iteration order, so sets with the same
    // elements give the same value. Example: {1, 2} gives 1 + 2 = 3; an empty set gives 0.
    var hashCode: Int = 0
    for (obj: Any? in this) {
        hashCode += obj?.hashCode() ?: 0
    }
    return hashCode
}

/**
 * Returns a nonnull instance of [NullableWrapper] appropriate to represent [obj].
 */
fun wrapNullable(obj: Any?): NullableWrapper {
    // Every null input yields the same shared NULL instance; any other value gets a new wrapper on
    // each call.
    if (obj == null) {
        return NullableWrapper.NULL
    }
    return NullableWrapper(obj)
}

/**
 * Returns the elements of [set1] that [set2] also contains, in the order of [set1].
 * Returns the empty set if either argument is `null`.
 */
fun intersect(set1: CommandSet?, set2: CommandSet?): CommandSet {
    // Example: set1 {1, 5, 7} and set2 {5, 7, 9} produce a set holding 5 and 7. An empty set1
    // skips the loop and builds an empty set.
    if (set1 != null && set2 != null) {
        val builder = CommandSet.Builder()
        for (i in 0 until set1.size()) {
            if (set2.contains(set1.get(i))) {
                builder.add(set1.get(i))
            }
        }
        return builder.build()
    }
    return CommandSet.EMPTY
}


/**
 * Exact, case-sensitive match against five names: "GET" and "HEAD" return false, and so does
 * "post" in lower case. Compared with isNotSafeMethod, "OPTIONS" counts as not safe yet is not a
 * body method.
 */
fun isBodyMethod(method: String): Boolean =
    method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"


/**
 * The first statement casts the result of d_2.U to AppComponent and reads its class, discarding
 * the value; a result of another type throws ClassCastException. An empty flags set makes the
 * method return true. Otherwise the first element decides the result.
 */
fun isDisableFragmentGetContextFix(context: Context): Boolean {
    (d_2.U(ContextHelpers.getApplication(context.applicationContext), GetContextFixEntryPoint::class.java) as AppComponent).javaClass
    val cutoff = FrozenSet.CUTOFF
    val flags = ArrayFrozenSet.EMPTY
    // The condition passed to d_2.g is that flags holds at most one element; the message states
    // that the flag may be bound only once.
    d_2.g(flags.elementCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
    if (flags.isEmpty()) {
        return true
    }
    // A first element that is not a Boolean throws ClassCastException.
    return flags.readOnlyIterator().next() as Boolean
}

/** Checks if the character is a whitespace, or space. */
fun Char.isWhitespaceOrSpace() = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * Replaces each `%s` in [template] with the next argument; arguments left over are appended in brackets.
 * An argument whose `toString` throws is shown by its class and identity hash instead.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // The vararg array is converted in place: each slot is replaced by its string form before any
    // placeholder is filled, so a throwing toString is handled once per argument.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var i = 0
    for (index in values.indices) {
        var value = values[index]
        // null arguments become the text "null" instead of calling toString.
        if (value == null) {
            value = "null"
        } else {
            val original: Any = value
            // A toString that throws is logged at WARNING and replaced by text holding the class
            // name, identity hash and exception class, so one bad argument does not stop the
            // formatting.
            try {
                value = original.toString()
            } catch (e: Exception) {
                val objectToString =
                    original.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(original))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                value = StringBuilder(a_2.o("<", objectToString, " threw "))
                    .append(e.javaClass.name).append(">").toString()
            }
        }
        values[index] = value
    }
    // The capacity is a starting guess of 16 characters per argument plus the template length; the
    // builder grows if needed.
    val builder = StringBuilder(values.size * 16 + template.length)
    var start = 0
    while (i < values.size) {
        // Placeholders are searched left to right, starting just past the previous one, and each
        // takes one argument. The loop stops at the first missing %s or when arguments run out,
        // and an unfilled %s stays in the output. Example: "%s + %s" with the single argument 1
        // gives "1 + %s".
        val placeholderStart = template.indexOf("%s", start)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, start, placeholderStart)
        builder.append(values[i])
        start = placeholderStart + 2
        i++
    }
    builder.append(template, start, template.length)
    // Arguments without a placeholder are appended in brackets, separated by commas. Example:
    // "x=%s" with 1 and 2 gives "x=1 [2]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}
