package app.album.detail

import app.media.Media
import com.melvalio.gallery.ui.fragment.detail.DetailViewModel

/**
 * Follows the same steps as refreshFilesCoroutine: reads the favorite paths, clears both lists,
 * flags matching media by path only when favorites exist, then calls setFiles.
 */
suspend fun reloadFilesCoroutine(model: DetailViewModel, files: List<Media>) {
    val favs = model.albumRepository.getAllFiles()
    model.fileList.clear()
    model.sortedFiles.clear()
    if (favs.isNotEmpty()) {
        files.forEach {
            it.favorite = favs.contains(it.path)
        }
    }
    model.setFiles(files)
}
