/*
 * Runs one action on an AnimationFragment, chosen by the type code given at construction. Code 0
 * asks the shared view model to refresh albums, and codes 1 to 3 turn on the swipe-refresh
 * spinner. Any other code shows a non-cancelable create-animation dialog. That dialog lives in
 * CreateAnimationDialogFragment's static instance slot, so every call reuses one dialog.
 */
package animation

import android.app.Activity
import app.binding2.AnimationBinding
import app.dialog2.CreateAnimationDialogFragment
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment

class AnimationActivityLambda(private val type: Int, private val fragment: AnimationFragment) :
    (Activity) -> Unit {

    // Java callers pass the fragment first
    constructor(fragment: AnimationFragment, type: Int) : this(type, fragment)

    override fun invoke(activity: Activity) {
        when (type) {

            0 -> {
                fragment.shareViewModel.refreshAlbums()
            }

            1 -> {
                (fragment.binding as AnimationBinding?)?.swipeRefreshLayout?.isRefreshing =
                    true
            }

            2 -> {
                (fragment.binding as AnimationBinding?)?.swipeRefreshLayout?.isRefreshing =
                    true
            }

            3 -> {
                (fragment.binding as AnimationBinding?)?.swipeRefreshLayout?.isRefreshing =
                    true
            }

            else -> {
                // The dialog is built only when the slot is empty; later calls reuse the same
                // object.
                if (CreateAnimationDialogFragment.instance == null) {
                    CreateAnimationDialogFragment.instance = CreateAnimationDialogFragment()
                }
                CreateAnimationDialogFragment.instance?.setCancelable(false)
                val dialog = CreateAnimationDialogFragment.instance!!
                // Code 7 reaches AnimationMenuLambda's else branch, which cancels errorFlow and
                // sets saveState to ClearedEvent.
                dialog.onCancel = AnimationMenuLambda(7, fragment)
                // Showing a fragment that is already added throws IllegalStateException, so a
                // repeat call while the dialog is open does nothing.
                if (!dialog.isAdded) {
                    dialog.show(
                        fragment.childFragmentManager,
                        "Create Animation"
                    )
                }
                return
            }
        }
    }

}
