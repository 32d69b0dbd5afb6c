/*
 * Dispatches trash-screen actions by the integer mode given at construction. Mode 1 shows the
 * empty-trash dialog through TrashAdLambda mode 0, and that dialog's confirm hook calls back into
 * mode 0 here to delete every file held in the view model. Modes 2 and 3 open restore or delete
 * confirmation for the adapter's selection. Mode 4 hides the banner placeholder and mode 5 exits.
 * Any other mode builds a TrashAdapter.
 */
package app.trash

import android.view.View
import app.common.ViewBinders
import app.dispatch.DeleteTask
import app.media.Media
import app.binding2.BannerBinding
import com.melvalio.gallery.databinding.FragmentTrashBinding
import com.melvalio.gallery.ui.fragment.trash.TrashFragment
import kotlin.jvm.internal.Lambda

class TrashActionLambda(
    val fragment: TrashFragment,
    val mode: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Modes 0-5 run an action; any other mode creates the adapter
        return if (mode in 0..5) {
            // performAction returns Unit, so the caller gets Unit for modes 0 to 5 and an adapter
            // otherwise.
            performAction()
        } else {
            TrashAdapter(fragment)
        }
    }

    fun performAction() {
        when (mode) {
            0 -> {
                // Every path is forced non-null, so an entry without a path throws before the scan
                // starts.
                DeleteTask(fragment.requireActivity(), false, TrashCallback(fragment, 0))
                    .startScan(fragment.viewModel.allFiles.map { it.path!! })
            }

            1 -> {
                if (fragment.viewModel.allFiles.isNotEmpty()) {
                    ViewBinders.runIfActivityAdded(
                        fragment,
                        TrashAdLambda(fragment, 0)
                    )
                }
            }

            2 -> {
                // Restore selected
                val selected = fragment.adapter.getSelectedItems()
                if (selected.isNotEmpty()) {
                    ViewBinders.runIfActivityAdded(fragment, TrashConfirmLambda(fragment, selected as List<Media>, 1))
                }
            }

            3 -> {
                // Delete selected
                val selected = fragment.adapter.getSelectedItems()
                if (selected.isNotEmpty()) {
                    ViewBinders.runIfActivityAdded(fragment, TrashConfirmLambda(fragment, selected as List<Media>, 3))
                }
            }

            4 -> {
                // Hide banner ad
                ((fragment.binding as FragmentTrashBinding?)
                    ?.innerBinding
                    ?.shimmerView as BannerBinding?)
                    ?.root
                    ?.visibility = View.GONE
                fragment.bannerLoadFailed = true
            }

            5 -> {
                fragment.showAdThenExit()
            }
        }
    }
}
