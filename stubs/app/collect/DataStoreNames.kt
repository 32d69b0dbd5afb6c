// Stands for androidx.datastore.core's SingleProcessDataStore internals (not served) under the names the code gives them: the store (SharedFileStore, l0_2), its messages (StoreMessage, read ShareStateHolder/n_2, UpdateMessage), its state names over m0_2, and the data flow steps (u_2 drop-while test, x_2 map).
package app.collect

import fileloader.JobHolder
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

typealias StoreState = m0_2
typealias ActiveState = c_2
typealias InactiveState = i_2
typealias FinalState = j_2
typealias SilentState = n0_2

/** A message to the store's actor. */
sealed class StoreMessage

/** Read the file, unless the state moved on from target. */
class ShareStateHolder(@JvmField val target: m0_2?) : StoreMessage()

typealias n_2 = ShareStateHolder

/** Apply transform to the current data and answer with the new data through ack. */
class UpdateMessage(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
) : StoreMessage()

/**
 * A store kept in one file: state (also g) moves from SilentState to ActiveState, InactiveState on
 * a failed read, FinalState once closed; i is the actor that takes its messages one at a time.
 */
class SharedFileStore(private val produceFile: () -> File, scope: CoroutineScope) {
    @JvmField val state: MutableStateFlow<m0_2> = MutableStateFlow(n0_2)
    @JvmField val g: MutableStateFlow<m0_2> = state
    @JvmField val i: JobHolder = JobHolder(scope) { message -> collectState(message as StoreMessage) }

    fun file(): File = produceFile()

    /** Suspends until the state is no longer the one it is now. */
    suspend fun awaitUntilReset() {
        val current = state.value
        state.first { it !== current }
    }

    companion object {
        @JvmField val lock = Any()
        @JvmField val entries: MutableSet<String> = LinkedHashSet()

        /** Applies one update: the transformed data becomes the store's data and the answer. */
        suspend fun awaitSync(store: SharedFileStore, message: UpdateMessage) {
            try {
                val current = (store.state.value as? c_2)?.a
                val updated = message.transform(current)
                store.state.value = c_2(updated)
                message.ack.complete(updated)
            } catch (t: Throwable) {
                message.ack.completeExceptionally(t)
            }
        }
    }
}

typealias l0_2 = SharedFileStore

/** Publishes a new state. */
fun MutableStateFlow<m0_2>.h(value: m0_2) {
    this.value = value
}

/** The data flow's drop-while test: states equal to the one read at start are skipped, unless it held data or was final. */
class u_2(private val initial: Any?, private val completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = if (initial is c_2 || initial is j_2) false else state === initial
}

/** The data flow's map step: data passes on, a failed or final state throws (MappingCollector kind). */
class x_2(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> by flow({ upstream.collect(MappingCollector(kind, this)) })
