/*
 * Passes the new name and the first favourite's path to renameFile, with a kind-9 DispatchLambda
 * that holds the list and name as callback.
 */
package app.favorite

import app.collect.DispatchLambda
import format.DateFormatter
import app.media.Favourite
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment

internal suspend fun FavoriteFragment.showFavoriteDialog(name: String, favoriteList: List<Favourite>) {
    val path = favoriteList.first().path
    val callback = DispatchLambda(this, favoriteList, name, 9)
    DateFormatter.renameFile(name, path, requireContext(), callback)
}
