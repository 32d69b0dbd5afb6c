/*
 * Counts the trash entries on the caller's dispatcher, then hands the count to onResult on the
 * main thread.
 */
package app.favorite

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavoriteViewModel.loadPageCount(onResult: (Int) -> Unit) {
    val count = trashRepository.count()
    withContext(Dispatchers.Main) {
        onResult(count)
    }
}
