// Stands for the fold step of kotlinx.coroutines' foldCopies (CoroutineContext.kt): copies or merges the copyable thread context elements.
package merging

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The kind value is stored but never read; the fold step in kotlinx.coroutines takes no such
 * value.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class MergeContextOperation(
	private val kind: Int,
	private val leftover: Ref.ObjectRef<CoroutineContext>,
	private val isNewCoroutine: Boolean
) : (Any?, CoroutineContext.Element) -> Any? {
	override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
		val folded = result as CoroutineContext
		if (element !is CopyableThreadContextElement<*>) return folded + element
		val newElement = leftover.element[element.key]
		if (newElement == null) {
			return folded + if (isNewCoroutine) element.copyForChild() else element
		}
		leftover.element = leftover.element.minusKey(element.key)
		@Suppress("UNCHECKED_CAST")
		return folded + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
	}
}
