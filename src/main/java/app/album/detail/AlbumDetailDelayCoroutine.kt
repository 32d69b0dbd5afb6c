/*
 * Waits 500 ms, then, through runIfActivityAdded, observes the view model's grouped files with
 * AlbumDetailStateHandler. The observer is tied to the fragment's view lifecycle, so it stops when
 * the view is destroyed.
 */
package app.album.detail

import androidx.lifecycle.Observer

import extensions.runIfActivityAdded

import com.melvalio.gallery.databinding.FragmentAlbumDetailBinding
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment

import kotlinx.coroutines.delay

suspend fun delayThenObserve(
    binding: FragmentAlbumDetailBinding, fragment: AlbumDetailFragment
) {
    delay(500L)
    fragment.runIfActivityAdded {
        fragment.viewModel.groupedFiles.observe(
            fragment.viewLifecycleOwner,
            Observer(AlbumDetailStateHandler(fragment, binding))
        )
    }
}
