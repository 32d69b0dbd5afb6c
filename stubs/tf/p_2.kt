// Stands for kotlinx.coroutines' drop-while flow (obfuscated tf.p_2); hands on to the library's dropWhile.
package tf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class p_2(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean, private val kind: Int) :
    Flow<Any?> by upstream.dropWhile(predicate)
