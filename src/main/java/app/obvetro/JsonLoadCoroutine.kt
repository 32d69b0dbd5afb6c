package app.obvetro

import android.app.Activity
import java.io.File
import org.json.JSONObject

/**
 * Reads the name, path, size and last-modified time of the file named by the activity's "path"
 * extra into the JSONObject that JsonFetchCoroutine parses.
 */
class JsonLoadCoroutine(private val activity: Activity) {
    fun run(): Any {
        val path = activity.intent.getStringExtra("path") ?: ""
        val file = File(path)
        val json = JSONObject()
        json.put("name", file.name)
        json.put("path", path)
        json.put("size", file.length())
        json.put("date", file.lastModified())
        return json
    }
}
