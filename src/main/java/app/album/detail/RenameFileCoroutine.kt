package app.album.detail

import app.collect.DispatchLambda
import app.media.Media
import format.DateFormatter
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment

/**
 * Renames only the first media in the list to newName through DateFormatter.renameFile, passing
 * DispatchLambda mode 6 as its callback. An empty list makes first() throw, and a null path is
 * sent as an empty string.
 */
suspend fun renameFileCoroutine(newName: String, files: List<Media>, fragment: AlbumDetailFragment) {
    DateFormatter.renameFile(
        newName,
        files.first().path ?: "",
        fragment.requireContext(),
        DispatchLambda(fragment, files, newName, 6)
    )

}
