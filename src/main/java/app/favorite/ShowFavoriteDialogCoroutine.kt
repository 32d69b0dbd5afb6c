package app.favorite

import app.collect.DispatchLambda
import app.file.showConfirm
import app.media.Favourite
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment

private suspend fun FavoriteFragment.showFavoriteDialog(name: String, favoriteList: List<Favourite>) {
    // first() throws NoSuchElementException on an empty list; the dialog shows only the first
    // item's path.
    val path = favoriteList.first().path
    val callback = DispatchLambda(this, favoriteList, name, 9)
    showConfirm(name, path, requireContext(), callback)
}
