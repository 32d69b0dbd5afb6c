// Stands for kotlinx.coroutines.flow.MutableStateFlow(value) (kotlinx-coroutines).
package hb

import kotlinx.coroutines.flow.MutableStateFlow

object p_2 {
	@JvmStatic fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
