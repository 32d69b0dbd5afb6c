/*
 * Converts each value from an upstream flow before passing it to a downstream collector, choosing
 * the conversion by an integer kind fixed at construction. Kind 0 unwraps a state value and
 * rethrows any error it carries. Kinds 1 and 2 turn lists of favourite and safe-folder rows into
 * Favourite or Media lists, and any other kind does the same for trash rows. Each emit makes one
 * unchecked cast, so a value of the wrong shape for the kind fails there.
 */
package app.collect

import app.entity.FavouriteEntity
import app.entity.SafeFolderEntity
import app.entity.TrashEntity
import app.media.Favourite
import app.media.Media
import kotlinx.coroutines.flow.FlowCollector
import app.collect.c_2
import app.collect.i_2
import app.collect.j_2
import app.collect.m0_2
import app.collect.n0_2

// The kind selects which mapping is applied before a value is forwarded downstream.
class MappingCollector(private val kind: Int, private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        // j_2 and i_2 rethrow their a field, c_2 forwards a, and n0_2 raises
        // IllegalStateException.
        0 -> when (val value = value as m0_2) {
            is j_2 -> throw value.a
            is i_2 -> throw value.a
            is c_2 -> downstream.emit(value.a)
            is n0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        1 -> {
            val list = value as List<FavouriteEntity>
            downstream.emit(list.map {
                Favourite(
                    it.favouriteId,
                    it.fileId,
                    it.title,
                    it.path,
                    it.date,
                    it.size,
                    it.fileType,
                    it.folderName,
                    it.duration
                )
            })
        }
        2 -> {
            val list = value as List<SafeFolderEntity>
            downstream.emit(list.map {
                // Any type other than exactly "IMAGE", including lowercase or null, becomes the
                // "video/" prefix, which stands in the MIME slot.
                val mimeType = if (it.type == "IMAGE") "image/" else "video/"
                Media(
                    it.safeFolderId,
                    it.name,
                    it.safePath,
                    it.date,
                    it.size,
                    it.sourcePath,
                    null,
                    mimeType,
                    false,
                    0,
                    0L
                )
            })
        }
        else -> {
            val list = value as List<TrashEntity>
            downstream.emit(list.map {
                val mimeType = if (it.type == "IMAGE") "image/" else "video/"
                // The first Media field, filled with safeFolderId for safe-folder rows, is 0L for
                // every trash row.
                Media(0L, it.name, it.trashPath, it.date, it.size, it.sourcePath, null, mimeType, false, 0, 0L)
            })
        }
    }
}
