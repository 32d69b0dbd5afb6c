package app.action

// Adds its planned blocks to a CollectBlock (see AppUtils.invokeAllCollectingErrors).
fun interface RecoverItemContinuation {
    fun execute(block: CollectBlock)
}
