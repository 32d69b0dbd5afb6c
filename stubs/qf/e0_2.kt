// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines): b is IO.
package qf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e0_2 {
	@JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
