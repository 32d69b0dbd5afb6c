// Stands for the named-thread factory of emoji2's ConcurrencyHelpers (androidx.emoji2.text).
package e1

import java.util.concurrent.ThreadFactory

class a_2(private val name: String, private val kind: Int) : ThreadFactory {
	override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}
