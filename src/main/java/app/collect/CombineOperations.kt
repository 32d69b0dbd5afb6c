/*
 * Bundles small two-argument operations used as folds, comparators and callbacks, picked by kind;
 * the companion keeps one shared instance per kind, so callers pass constants instead of
 * allocating. Most kinds fold coroutine contexts: kind 2 builds comma-separated text, 3 and 4 add
 * an element, 7 and 8 count elements, 9 finds one, and the fallback records values into a
 * collector. Kind 0 fails a pending data-store update, and kind 1 orders collage items by how many
 * paths they hold.
 */
package app.collect

import app.collagelayout.CollageItem
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ThreadContextElement
import vf.C
import xe.CombinedContext

class CombineOperations(@JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 3 first drops any element with the same key and keeps the interceptor apart from the
     * rest; every other kind uses the standard plus operator.
     */
    fun combine(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        when (kind) {
            3 -> {
                val remaining = context.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If the context held only the element's own key, remaining is empty and the
                // element alone is the result.
                if (remaining !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = remaining[interceptorKey] as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = CombinedContext(element, remaining)
                    } else {
                        // Keep the interceptor outermost so it is found quickly
                        val rest = remaining.minusKey(interceptorKey)
                        result = if (rest === empty) {
                            CombinedContext(interceptor, element)
                        } else {
                            CombinedContext(interceptor, CombinedContext(element, rest))
                        }
                    }
                }
                return result
            }
            else -> return context + element
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val message = p1 as StoreMessage
                val throwable = p2 as Throwable?
                if (message is UpdateMessage) {
                    // With no throwable, the update still fails, with a cancellation that names
                    // the scope.
                    val cause = throwable ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                    val job = message.owner as kotlinx.coroutines.CompletableDeferred<*>
                    val completed = cause
                    var state: Any?
                    // Retry until the job accepts the exceptional completion
                    do {
                        // completeExceptionally returns false once the deferred has already
                        // completed, and the loop repeats only while the deferred still reports
                        // being active.
                        state = job.completeExceptionally(completed)
                    } while (state == false && job.isActive)
                }
                return Unit
            }
            1 -> {
                val x = p1 as CollageItem
                val y = p2 as CollageItem
                // Example: 2 paths against 4 gives -2, so items with fewer paths sort first.
                return x.paths.size - y.paths.size
            }
            2 -> {
                val prefix = p1 as String
                val item = p2 as CoroutineContext.Element
                // Example: folding A and then B from an empty prefix gives A, then A, B.
                return if (prefix.isEmpty()) {
                    item.toString()
                } else {
                    "$prefix, $item"
                }
            }
            3, 4 -> {
                val ctx = p1 as CoroutineContext
                val item = p2 as CoroutineContext.Element
                return combine(item, ctx)
            }
            5 -> {
                return p1 as Boolean
            }
            6 -> {
                return (p1 == p2) as Any
            }
            7 -> {
                // The element is not read; each call adds one to the running count.
                return ((p1 as Number).toInt() + 1) as Any
            }
            8 -> {
                var result = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count = result as? Int
                    val active = count ?: 1
                    // Example: starting at 0, the first thread-context element is returned itself,
                    // the second turns that non-Int accumulator into 2, and the third gives 3;
                    // other elements leave the accumulator unchanged.
                    result = if (active == 0) element else active + 1
                }
                return result
            }
            9 -> {
                val first = p1 as ThreadContextElement<*>?
                val second = p2 as CoroutineContext.Element
                // Once a result is found it is kept, so later elements are not inspected.
                return first ?: (second as? qf.o1_2<*>)
            }
            else -> {
                val collector = p1 as vf.z_2
                val element = p2 as xe.f_2
                if (element is qf.o1_2<*>) {
                    val context = collector.a
                    val slot = element as vf.w_2
                    val value = slot.C(context)
                    val idx = collector.d
                    // The value and its element go to the same index of two arrays before the
                    // index advances, keeping them paired; the arrays need room for every matching
                    // element.
                    collector.b[idx] = value
                    collector.d = idx + 1
                    collector.c[idx] = slot
                }
                return collector
            }
        }
    }

    companion object {
        @JvmField val FAIL_UPDATE = CombineOperations(0)
        @JvmField val COMPARE_SIZE = CombineOperations(1)
        @JvmField val JOIN_NAMES = CombineOperations(2)
        @JvmField val MERGE_CONTEXT = CombineOperations(3)
        @JvmField val ADD_ELEMENT = CombineOperations(4)
        @JvmField val PASS_FLAG = CombineOperations(5)
        @JvmField val EQUALS_OP = CombineOperations(6)
        @JvmField val COUNT_ELEMENTS = CombineOperations(7)
        @JvmField val COUNT_THREAD_ELEMENTS = CombineOperations(8)
        @JvmField val FIND_FIRST = CombineOperations(9)
        @JvmField val COLLECT_ELEMENTS = CombineOperations(10)
    }
}

/** The update's answer: failed with the scope's cause when the store's scope ends first. */
private val UpdateMessage.owner: kotlinx.coroutines.CompletableDeferred<Any?> get() = ack
