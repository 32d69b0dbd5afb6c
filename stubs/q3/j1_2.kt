// Stands for media3's analytics event lambda (obfuscated q3.j1_2); kind 1 tells each listener the player was released.
package q3

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

class j1_2(private val eventTime: AnalyticsListener.EventTime, private val kind: Int) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        listener.onPlayerReleased(eventTime)
    }
}
