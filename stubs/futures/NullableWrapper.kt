// Stands for Guava's ImmediateFuture (com.google.common.util.concurrent): a future that already holds its value, handed on to Futures.immediateFuture.
package futures

import com.google.common.util.concurrent.ForwardingListenableFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class NullableWrapper(value: Any?) : ForwardingListenableFuture<Any?>() {
	private val future: ListenableFuture<Any?> = Futures.immediateFuture(value)

	override fun delegate(): ListenableFuture<Any?> = future

	companion object {
		@JvmField
		val NULL = NullableWrapper(null)
	}
}
