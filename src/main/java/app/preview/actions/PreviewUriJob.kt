/*
 * Passes a URI to the view model's closeable from within a suspending call.
 */
package app.preview.actions

import android.net.Uri

suspend fun PreviewViewModel2.handlePreviewUri(uri: Uri) {
    closeable.handleUri(uri)
}
