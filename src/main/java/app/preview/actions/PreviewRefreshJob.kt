/*
 * Suspending refresh that delegates straight to the view model's closeable and returns its result.
 */
package app.preview.actions

suspend fun PreviewViewModel2.refreshPreview() = closeable.refresh()
