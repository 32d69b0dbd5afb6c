package ui.trashpreview

import app.media.Media
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewViewModel

suspend fun TrashPreviewViewModel.loadTrashSelection(items: List<Media>) {
    // Every item needs a non-null folderName (the bin row's source path) or this throws before anything is deleted.
    repository.deleteItems(ArrayList(items.map { it.folderName!! }))
}
