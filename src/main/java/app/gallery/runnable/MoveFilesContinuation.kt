package app.gallery.runnable

/**
 * What runs once files were moved: update refreshes what the move changed (ReceiverCallAction).
 */
fun interface MoveFilesContinuation {
    fun update()
}
