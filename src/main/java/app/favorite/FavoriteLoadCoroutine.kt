/*
 * Toggles a path's favourite entry in the preference store, unchecked-casting the pair to two
 * strings.
 */
package app.favorite

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel

private suspend fun updateFavourite(viewModel: FavoriteViewModel, path: String, info: Pair<*, *>) {

    viewModel.preferenceStore.toggleFavourite(path, info as Pair<String, String>)
}
