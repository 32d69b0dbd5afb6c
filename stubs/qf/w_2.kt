// Stands for a merged static helper class: kotlin-stdlib (println, substringBeforeLast, indices,
// FileTreeWalk) and Android's MimeTypeMap, as the gallery calls them.
package qf

import android.webkit.MimeTypeMap
import java.io.File

object w_2 {
	/** kotlin.io println. */
	@JvmStatic fun k0(message: Any?) = println(message)

	/** index in list.indices. */
	@JvmStatic fun h0(index: Int, list: List<*>): Boolean = index in list.indices

	/** The path without its last extension: substringBeforeLast("."). */
	@JvmStatic fun r0(path: String): String = path.substringBeforeLast(".")

	/** Every non-folder path under file (the file itself when it is no folder, even if gone). */
	@JvmStatic fun c0(file: File): List<String> =
		file.walkTopDown().filter { !it.isDirectory }.map { it.absolutePath }.toList()

	/** Whether the path names an image, by the MIME type of its extension. */
	@JvmStatic fun g0(path: String): Boolean {
		val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase())
		return type != null && type.startsWith("image")
	}
}
