// Stands for work-runtime-ktx's JobListenableFuture (obfuscated androidx.work.m_2; that artifact is not on the class path): a job's result through x, the underlying future.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class m_2<R>(@JvmField val job: Job, @JvmField val x: SettableFuture<R> = SettableFuture.create())
