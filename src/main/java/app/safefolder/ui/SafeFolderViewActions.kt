/*
 * A no-argument callback whose mode selects an action. Modes 0 and 1 take the adapter's current
 * selection and, when it is not empty, start the delete or restore confirmation. Mode 2 hides the
 * banner shimmer and marks the ad as failed. Mode 3 asks the fragment to show an interstitial. Any
 * other mode returns a new SafeFolderAdapter.
 */
package app.safefolder.ui

import app.common.GalleryUtils
import android.view.View
import app.binding2.BannerBinding
import app.media.Media
import com.melvalio.gallery.databinding.FragmentSafeFolderBinding
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment

class SafeFolderViewActions(
    private val fragment: SafeFolderFragment,
    private val mode: Int
) : () -> Any {

    /**
     * Modes 0 to 3 return Unit from performAction. Only the else branch yields an adapter.
     */
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                performAction()
            }

            1 -> {
                performAction()
            }

            2 -> { performAction() }

            3 -> { performAction() }

            else -> {
                SafeFolderAdapter(fragment)
            }
        }

    fun performAction() {
        when (mode) {
            0 -> {
                val selected = fragment.adapter.selectedItems
                if (selected.isNotEmpty()) {
                    GalleryUtils.runIfActivityAdded(
                        fragment,
                        SafeFolderDeleteRestoreAction(fragment, selected as List<Media>, 1)
                    )
                }
            }
            1 -> {
                val selected = fragment.adapter.selectedItems
                if (selected.isNotEmpty()) {
                    GalleryUtils.runIfActivityAdded(
                        fragment,
                        SafeFolderDeleteRestoreAction(fragment, selected as List<Media>, 3)
                    )
                }
            }

            2 -> {
                ((fragment.binding as FragmentSafeFolderBinding?)?.layoutBanner?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
                // This flag is the counterpart of onAdLoaded in SafeFolderActionHandler, which
                // sets it back to false.
                fragment.adLoadFailed = true
            }

            else -> {
                fragment.showInterstitialThenAct()
            }
        }
    }
}
