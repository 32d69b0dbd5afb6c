// Stands for androidx.core's Pools.SimplePool (androidx.core.util): a pool holding at most the given number of instances.
package pool

import androidx.core.util.Pools

typealias Pool = Pools.SimplePool<Any>
