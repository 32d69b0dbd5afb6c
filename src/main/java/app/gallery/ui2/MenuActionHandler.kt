/*
 * Runs photo-screen actions on PhotoListFragment, chosen by kind. Kinds 0 to 6 dispatch to
 * handleMenuAction and return Unit, and any other kind just returns a new PhotoAdapter. Selection
 * actions read fragment.adapter.selectedItems and hand the list to FileOperationHandler, whose
 * kinds 0, 2 and 4 share, confirm a move to bin, or confirm a move to lock. Kind 6 builds a popup
 * whose buttons each get a SelectionAction.
 */
package app.gallery.ui2

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding2.FragmentPhotoBinding
import app.binding2.MultiViewBinding
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.common.GalleryUtils
import app.media.Media
import app.preview.*
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

public class MenuActionHandler(private val fragment: PhotoListFragment,
                               private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                handleMenuAction()
            }
            1 -> {
                handleMenuAction()
            }
            2 -> {
                handleMenuAction()
            }
            3 -> {
                handleMenuAction()
            }
            4 -> {
                handleMenuAction()
            }
            5 -> {
                handleMenuAction()
            }
            6 -> {
                handleMenuAction()
            }
            else -> return PhotoAdapter(fragment)
        }
        return Unit
    }

    private fun handleMenuAction() {
        when (kind) {
            0 -> {
                // Navigation goes through fragment.navigateTo with a directions object that holds
                // only the action id.
                val destinationId = R.id.action_homeFragment_to_searchFragment
                val navAction = NavigationAction(destinationId)
                fragment.navigateTo(navAction)
            }
            // ActivityCallback kind 1 navigates from home to the premium screen.
            1 -> GalleryUtils.runIfActivityAdded(fragment, ActivityCallback(fragment, 1))
            2 -> {
                val selection = fragment.adapter.selectedItems
                // An empty selection skips refreshing, selecting and posting alike.
                if (!selection.isEmpty()) {
                    fragment.showRefreshing()
                    fragment.shareViewModel.selectMedia(selection)
                    fragment.postOnUiThread()
                }
            }
            3 -> {
                val selection = fragment.adapter.selectedItems as List<Media>
                // Only sharing checks for an empty selection; kinds 4 and 5 pass the list on as
                // is, and the dialog's plural wording covers zero items.
                if (!selection.isEmpty()) {
                    GalleryUtils.runIfActivityAdded(fragment, FileOperationHandler(fragment, selection, 0))
                }
            }
            4 -> {
                val selection = fragment.adapter.selectedItems as List<Media>
                // FileOperationHandler kind 2 shows the move-to-bin dialog, whose answer goes to a
                // kind 1 handler that deletes.
                GalleryUtils.runIfActivityAdded(fragment, FileOperationHandler(fragment, selection, 2))
            }
            5 -> {
                val selection = fragment.adapter.selectedItems as List<Media>
                // FileOperationHandler kind 4 shows the move-to-lock confirmation.
                GalleryUtils.runIfActivityAdded(fragment, FileOperationHandler(fragment, selection, 4))
            }
            else -> {
                val selection = fragment.adapter.selectedItems as List<Media>
                val menuBinding = MultiViewBinding.inflatePreviewMore(LayoutInflater.from(fragment.context))
                // Rename and property are shown only when exactly one item is selected, and zero
                // or several selected items hide them.
                if (selection.size == 1) {
                    val txtRename = menuBinding.txtRename
                    txtRename.visibility = View.VISIBLE
                    val txtProperty = menuBinding.txtProperty
                    txtProperty.visibility = View.VISIBLE
                } else {
                    val txtProperty = menuBinding.txtProperty
                    txtProperty.visibility = View.GONE
                    val txtRename = menuBinding.txtRename
                    txtRename.visibility = View.GONE
                }
                // select is whatever showPopupMenu returns, or null when the fragment has no
                // binding. The anchor !! throws if the activity is gone or lacks imgSelectionMore.
                val select = (fragment.binding as FragmentPhotoBinding?)?.let {
                    val root1 = it.root
                    val anchor = fragment.activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMore)
                    AppUtils.showPopupMenu(root1, menuBinding, anchor!!, false)
                }
                // Each button gets its own SelectionAction index, from 0 for rename up to 4 for
                // PDF conversion, over the same selection and popup result.
                val txtRenameBtn = menuBinding.txtRename
                AppUtils.setOnViewClick(txtRenameBtn, SelectionAction(fragment, selection, select, 0))
                val txtCopyBtn = menuBinding.txtCopy
                AppUtils.setOnViewClick(txtCopyBtn, SelectionAction(fragment, selection, select, 1))
                val txtMoveBtn = menuBinding.txtMove
                AppUtils.setOnViewClick(txtMoveBtn, SelectionAction(fragment, selection, select, 2))
                val txtpropertyBtn = menuBinding.txtProperty
                AppUtils.setOnViewClick(txtpropertyBtn, SelectionAction(fragment, selection, select, 3))
                val txtConvertPDFBtn = menuBinding.txtConvertPDF
                AppUtils.setOnViewClick(txtConvertPDFBtn, SelectionAction(fragment, selection, select, 4))
            }
        }
    }
}
