package app.collect

import androidx.work.impl.utils.futures.SettableFuture

// ActionCallback kind 4 fails the underlying future of a job's result.
internal fun SettableFuture<*>.i(throwable: Throwable): Boolean = setException(throwable)
