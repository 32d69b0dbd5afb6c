// Stands for kotlin.collections.CollectionsKt.toList and kotlin.io.FilesKt (extension,
// nameWithoutExtension) (kotlin-stdlib).
package ef

import java.io.File

object a_2 {
	@JvmStatic fun g1(items: Iterable<*>): List<*> = items.toList()
	@JvmStatic fun h1(file: File): String = file.extension
	@JvmStatic fun i1(file: File): String = file.nameWithoutExtension
}
