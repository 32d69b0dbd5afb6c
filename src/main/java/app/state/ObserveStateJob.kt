/*
 * Forwards the view model tracker's state into a producer scope. Tracking starts when the first
 * listener is added and stops when the last one is removed, which happens once the scope closes.
 */
package app.state

import app.tracker.TAG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public class ObserveStateJob(private val viewModel: PreviewViewModel2) {

    public suspend fun invoke(scope: ProducerScope<Any?>) {
        val holder = viewModel.tracker
        val listener = StateListener(viewModel, scope)
        synchronized(holder.lock) {
            if (holder.listeners.add(listener)) {
                // Only the first listener reads the state and starts tracking; later listeners
                // reuse the cached state.
                if (holder.listeners.size == 1) {
                    holder.currentState = holder.readState()
                    androidx.work.s_2.d().a(TAG, holder.javaClass.simpleName + ": initial state = " + holder.currentState)
                    holder.startTracking()
                }
                listener.onStateChanged(holder.currentState)
            }
        }

        scope.awaitClose {
            synchronized(holder.lock) {
                // Removing the listener and checking for emptiness happen under one lock, so a
                // concurrent add cannot come between them.
                if (holder.listeners.remove(listener) && holder.listeners.isEmpty()) {
                    holder.stopTracking()
                }
            }
        }
    }

}
