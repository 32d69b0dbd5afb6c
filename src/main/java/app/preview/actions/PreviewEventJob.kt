/*
 * Forwards an input event for a URI to the view model's closeable inside a suspending call.
 */
package app.preview.actions

import android.net.Uri
import android.view.InputEvent

suspend fun PreviewViewModel2.sendPreviewEvent(uri: Uri, event: InputEvent) {
    closeable.sendEvent(uri, event)
}
