/*
 * Loads a JSON object on the IO dispatcher and waits for it without blocking the caller. It then
 * passes the object to AppUtils.parseFileEntry with a SqlCursorFactory that is built on the
 * callback.
 */
package app.obvetro

import android.app.Activity
import app.database.SqlCursorFactory
import app.functions.Callback
import app.util4.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class JsonFetchCoroutine(
    private val activity: Activity,
    private val callback: Callback
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            // async runs the load off the calling dispatcher, and await at the parse step suspends
            // until it finishes.
            val json = coroutineScope.async(Dispatchers.IO) {
                JsonLoadCoroutine(activity).run()
            }
            AppUtils.parseFileEntry(
                json.await() as JSONObject,
                SqlCursorFactory(callback, 1)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
