package app.editor2

import animation.FragmentStateObserver
import com.melvalio.gallery.ui.fragment.editor.EditorFragment

/**
 * Feeds each trash state value from the shared view model to a FragmentStateObserver.
 */
internal suspend fun shareCollectCoroutine(fragment: EditorFragment) {
    fragment.shareViewModel.trashStateView.collect(
        FragmentStateObserver(fragment, 2)
    )
}
