// Stands for emoji2's EmojiCompatInitializer background load task (androidx.emoji2.text).
package e1

import java.util.concurrent.ThreadPoolExecutor

class o_2(
	private val loader: k_2,
	private val callback: hb.p_2?,
	private val executor: ThreadPoolExecutor,
	private val kind: Int
) : Runnable {
	// No metadata source is configured for this loader, so the task only releases its executor.
	override fun run() {
		executor.shutdown()
	}
}
