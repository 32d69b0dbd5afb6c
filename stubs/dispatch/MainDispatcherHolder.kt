// Stands for kotlinx.coroutines' MainDispatcherLoader: the loaded main dispatcher (Dispatchers.Main).
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
	val dispatcher: MainCoroutineDispatcher
		get() = Dispatchers.Main
}
