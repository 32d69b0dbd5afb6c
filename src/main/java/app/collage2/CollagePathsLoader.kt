/*
 * Copies the selected media paths into the collage cells in order, then runs loadAll on the main
 * dispatcher.
 */
package app.collage2

import com.melvalio.gallery.ui.fragment.collage.CollageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CollageFragment.loadCollagePaths() {
    val paths = shareViewModel.selectedPaths.map { (it as app.media.Media).path }
    // With 5 paths and 3 cells, only the first 3 paths are used.
    val count = minOf(paths.size, collageLayout!!.cells.size)
    for (index in 0 until count) {
        (collageLayout!!.cells[index] as CollageCell).imagePath = paths[index]
    }
    withContext(Dispatchers.Main) {
        loadAll()
    }
}
