// Stands for androidx.work's synchronous executor (obfuscated h.t_2); hands on to the library's SynchronousExecutor.
package h

import androidx.work.impl.utils.SynchronousExecutor
import java.util.concurrent.Executor

class t_2(private val kind: Int) : Executor by SynchronousExecutor()
