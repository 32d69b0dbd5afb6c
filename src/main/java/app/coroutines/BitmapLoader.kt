package app.coroutines

import android.util.Log

/**
 * Log line of the editor's save coroutines.
 */
object BitmapLoader {
    @JvmStatic
    fun log(message: String) {
        Log.d("EditorFragment", message)
    }
}
