/*
 * Hands every UI state from the share view model to a FragmentStateObserver for this fragment.
 */
package app.collage2

import animation.FragmentStateObserver
import com.melvalio.gallery.ui.fragment.collage.CollageFragment

suspend fun CollageFragment.collectShareModel() {
    shareViewModel.uiStateView.collect(FragmentStateObserver(this, 1))
}
