/*
 * Handles one store message: a share-state read throws in FinalState, goes through awaitUntilReset
 * when silent or inactive for its own target, and otherwise returns; an update message goes to
 * awaitSync.
 */
package app.collect

suspend fun SharedFileStore.collectState(p: StoreMessage) {
    if (p is ShareStateHolder) {
        val currentState = state.value as StoreState
        if (currentState !is ActiveState) {
            if (currentState is InactiveState) {
                if (currentState === p.target) {
                    awaitUntilReset()
                }
            } else if (currentState == SilentState) {
                awaitUntilReset()
            } else if (currentState is FinalState) {
                throw IllegalStateException("Can't read in final state.")
            }
        }
        return
    }
    if (p is UpdateMessage) {
        SharedFileStore.awaitSync(this, p)
    }
}
