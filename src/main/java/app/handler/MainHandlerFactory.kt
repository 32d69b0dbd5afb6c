/*
 * Builds a Handler whose messages are asynchronous for a given Looper, choosing how by platform
 * level. On API 28 and later it calls the static Handler.createAsync. Below that it tries the
 * three-argument constructor with async set to true. The object's init builds one such handler for
 * the main looper as a coroutine dispatcher and ignores any failure.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a handler for the main looper; failures are ignored
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        // createAsync is static, so it is invoked reflectively with a null receiver; a failure in
        // the lookup or the call reaches the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            val result = method.invoke(null, looper)
            return result as Handler
        }
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor leads here, and this plain handler delivers messages
            // synchronously.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
