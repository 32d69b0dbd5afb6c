package app.preview.actions

import android.net.Uri
import android.view.InputEvent

/**
 * Receiver of the three preview jobs: each hands its uri, event or refresh on to [closeable].
 */
class PreviewViewModel2(val closeable: PreviewEvents)

interface PreviewEvents {
    suspend fun sendEvent(uri: Uri, event: InputEvent)

    suspend fun refresh(): Any?

    suspend fun handleUri(uri: Uri)
}
