/*
 * Implements a coroutine context as a left-leaning linked list. Each node holds its newest
 * element, with all older elements reached through left. Lookups walk from the newest element
 * leftward, while fold visits the oldest element first. Removal rebuilds only the nodes above the
 * removed element. Equality compares the element count and then checks membership element by
 * element.
 */
package xe

import app.collect.CombineOperations
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun <E: Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val e = cur.element[key]
            if (e != null) return e
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The last left is a single element or the empty context, and its own get ends the
                // search.
                return next[key]
            }
        }
    }

    override fun <T> fold(initial: T, operation: (T, Element) -> T): T =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        val e = element
        e[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // Removing the only other element collapses this node to the bare element.
            newLeft === EmptyCoroutineContext -> e
            else -> CombinedContext(e, newLeft)
        }
    }


    private fun size(): Int {
        var cur = this
        // The count starts at 2, covering this element plus the final non-combined left; for three
        // elements, one step to the inner node gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("", CombineOperations.JOIN_NAMES) + "]"
}
