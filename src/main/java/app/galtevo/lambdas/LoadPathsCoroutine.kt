/*
 * Collects every item's folderName in order and deletes them through the repository in one
 * suspending call; a null name throws first.
 */
package app.galtevo.lambdas

import app.media.Media
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoViewModel

internal suspend fun deleteEntries(vm: GalteVoViewModel, media: List<Media>) {
    val folderList = ArrayList<String>(media.size)
    for (item in media) {
        folderList.add(item.folderName!!)
    }
    vm.repository.deleteItems(folderList)
}
