// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines): a is Default, b is IO.
package qf

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
	@JvmField val a: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
	@JvmField val b: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
