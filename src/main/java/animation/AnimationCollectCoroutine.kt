/*
 * Collects the shared view model's saveStateView flow into a FragmentStateObserver with code 0,
 * suspending the caller for as long as collection runs.
 */
package animation

import com.melvalio.gallery.ui.fragment.animation.AnimationFragment

class AnimationCollectCoroutine(private val fragment: AnimationFragment) {

    suspend fun run() {
        fragment.shareViewModel.saveStateView.collect(FragmentStateObserver(fragment, 0))
    }
}
