/*
 * Passes the path of every media item to the settings repository's deleteItems; a null path
 * throws.
 */
package app.trash

import app.media.Media
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel

suspend fun collectTrashPaths(model: TrashViewModel, list: List<Media>) {
    model.settingsRepository.deleteItems(ArrayList(list.map { it.path!! }))
}
