/*
 * Passes itemId and onLoaded unchanged to viewModel.fileMapper.toggleFavourite and does nothing
 * else.
 */
package app.album.detail

import com.melvalio.gallery.ui.fragment.detail.DetailViewModel

suspend fun loadItem(
    viewModel: DetailViewModel,
    itemId: String,
    onLoaded: Pair<String, String>
) {
    viewModel.fileMapper.toggleFavourite(itemId, onLoaded)
}
