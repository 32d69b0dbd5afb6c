// Stands for a navigation-library state holder (obfuscated t3.d0_2): d extra keys, h the records by key, k the keys in order.
package t3

import kotlinx.coroutines.flow.MutableStateFlow

class d0_2(@JvmField val d: Iterable<Any?>) {
    @JvmField val h: MutableStateFlow<Map<Any?, a0_2>> = MutableStateFlow(emptyMap())
    @JvmField val k: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}
