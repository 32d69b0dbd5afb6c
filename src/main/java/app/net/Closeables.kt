/*
 * Closes a possibly null socket, swallowing any Exception the close throws.
 */
package app.net

import java.net.Socket

/**
 * Closing without failing.
 */
object Closeables {
    @JvmStatic
    fun closeQuietly(socket: Socket?) {
        try {
            socket?.close()
        } catch (ignored: Exception) {
        }
    }
}
