package utils

import app.collect.CombineOperations
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The two context folds mergeContexts runs besides MergeContextOperation: ALL_TRUE reports whether
 * any element is a copyable thread context element, MERGE_CONTEXT_ALT adds each remaining element,
 * copying the copyable ones for the child.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
val CombineOperations.Companion.ALL_TRUE: (Any?, CoroutineContext.Element) -> Any?
    get() = { result, element -> result as Boolean || element is CopyableThreadContextElement<*> }

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
val CombineOperations.Companion.MERGE_CONTEXT_ALT: (Any?, CoroutineContext.Element) -> Any?
    get() = { result, element ->
        result as CoroutineContext + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
    }
