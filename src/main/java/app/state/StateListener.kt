package app.state

import kotlinx.coroutines.channels.ProducerScope

/** Sends each state the tracker reports into the observing flow. */
class StateListener(
    @JvmField val viewModel: PreviewViewModel2,
    @JvmField val scope: ProducerScope<Any?>
) {
    fun onStateChanged(state: Any?) {
        scope.channel.trySend(state)
    }
}
