/*
 * Wraps a MoveFilesContinuation as a zero-argument function that calls its update.
 */
package app.gallery.runnable

class ReceiverCallAction(
    private val moveFilesContinuation: MoveFilesContinuation,
    private val galleryClickEvent: Int
) : () -> Unit {
    override fun invoke() {
        moveFilesContinuation.update()
    }
}
