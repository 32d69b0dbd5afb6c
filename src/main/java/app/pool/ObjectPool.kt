/*
 * Fixed-capacity last-in-first-out pool backed by an array: release pushes onto the top and
 * acquire pops from it. A nonzero mode adds an identity scan that throws on a double release.
 */
package app.pool

import androidx.core.util.Pools

class ObjectPool(maxPoolSize: Int, mode: Int) : Pools.Pool<Any> {
    val mode: Int
    val pool: Array<Any?>
    var size: Int = 0

    init {
        require(maxPoolSize > 0) {
            "The max pool size must be > 0"
        }
        pool = arrayOfNulls(maxPoolSize)
        this.mode = mode
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val index = --size
            val value = pool[index]
            // The slot is cleared so the pool stops referencing an object it has handed out.
            pool[index] = null
            return value
        }
        return null
    }

    /**
     * Returns false when the pool is full; for example, with maxPoolSize 2 a third release is
     * dropped.
     */
    override fun release(instance: Any): Boolean {
        if (mode != 0) {
            for (i in 0 until size) {
                check(pool[i] !== instance) { "Already in the pool!" }
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
