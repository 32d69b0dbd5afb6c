package app.action

import kotlin.coroutines.Continuation

// Hands the planned blocks to a RecoverItemContinuation, which adds them to blocks.
class CollectBlock(
    @JvmField val list: List<suspend () -> Unit>,
    @JvmField val blocks: MutableList<suspend () -> Unit>,
    @JvmField val continuation: Continuation<Unit>?
)
