// Stands for kotlinx-coroutines-core's internal thread state (kotlinx.coroutines.internal
// ThreadState): the context (a), the values (b) and elements (c) updated in it, and the count (d).
package vf

import kotlin.coroutines.CoroutineContext

class z_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<kotlinx.coroutines.ThreadContextElement<Any?>>(n)
    @JvmField var d = 0
}
