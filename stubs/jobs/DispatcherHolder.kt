// Stands for kotlinx.coroutines' Dispatchers.Default under the holder name the code reads.
package jobs

import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
	@JvmField
	val DEFAULT = Dispatchers.Default
}
