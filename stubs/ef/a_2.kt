// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) and kotlin.io.FilesKt (extension,
// nameWithoutExtension) (kotlin-stdlib).
package ef

import java.io.File

object a_2 {
	@JvmStatic fun g1(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
	@JvmStatic fun h1(file: File): String = file.extension
	@JvmStatic fun i1(file: File): String = file.nameWithoutExtension
}
