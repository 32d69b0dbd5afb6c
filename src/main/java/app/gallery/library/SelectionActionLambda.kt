/*
 * Carries out the batch actions for an album list selection, with the action chosen by the integer
 * kind given alongside the fragment. Kinds 0 to 4 read the adapter's selected Library entries and
 * flatten them into Media items or paths. The result then goes one of several ways: into the
 * shared view model before navigating to the copy/move screen, out through GalleryUtils, to a
 * confirmed delete or lock task, or into a popup offering copy, properties and PDF export. Any
 * other kind builds a SectionedGalleryAdapter for the fragment instead. Each action that goes
 * ahead calls fragment.postOnUiThread().
 */
package app.gallery.library

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding2.AlbumListBinding
import app.binding2.MultiViewBinding
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.common.GalleryUtils
import app.dialog2.PropertyDialog
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.dispatch.PdfExportTask
import app.media.Library
import app.media.Media
import app.preview.*
import app.dialog2.ConfirmDialogFragment as ConfirmPrompt
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes

/**
 * A function object, so an instance can be passed wherever a () -> Any is expected; kind is fixed
 * at construction and decides what every invoke runs.
 */
class SelectionActionLambda(
    private val fragment: AlbumListFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // These kinds yield Unit from performAction; only the other kinds return something
            // usable, a new adapter on each call.
            0, 1, 2, 3, 4 -> performAction()
            else -> SectionedGalleryAdapter(fragment)
        }
    }

    /**
     * Kind 4 lands in the else branch, since invoke routes only 0 through 4 here.
     */
    private fun performAction() {
        when (kind) {
            0 -> {
                // The cast is unchecked for the element type, so a selection holding anything but
                // Library fails only when the loop reads an element.
                val selectedItems: MutableList<Library> = fragment.adapter.getSelectedItems() as MutableList<Library>
                val fileList = ArrayList<Media>()
                for (selectedItem in selectedItems) {
                    for (mediaItem in selectedItem.media) {
                        // Deduplicates by equals across albums: albums A{x,y} and B{y} give
                        // fileList [x,y]. Since contains scans the list, cost grows with the
                        // square of the item count.
                        if (!fileList.contains(mediaItem)) {
                            fileList.add(mediaItem)
                        }
                    }
                }
                // True here, where the popup's copy item sets false. The copy/move screen reads
                // this flag together with pendingFiles.
                fragment.shareViewModel.isMove = true
                fragment.shareViewModel.pendingFiles = ArrayList(fileList)
                // The view model is filled before navigating, so the copy/move screen can read
                // isMove and pendingFiles on arrival.
                fragment.postOnUiThread()
                fragment.navigateTo(NavigationAction(IdRes.action_homeFragment_to_copyMoveFragment))
            }

            1 -> {
                val selectedItems: MutableList<Library> = fragment.adapter.getSelectedItems() as MutableList<Library>
                val pathList = ArrayList<String>()
                for (selectedItem in selectedItems) {
                    for (mediaItem in selectedItem.media) {
                        // path!! throws a NullPointerException if any selected media has no path;
                        // the same holds for every path list built below.
                        if (!pathList.contains(mediaItem.path!!)) {
                            pathList.add(mediaItem.path!!)
                        }
                    }
                }
                // The guard reads fragment.selectedItems, not the adapter list collected above;
                // with no activity the send is skipped, but postOnUiThread still runs.
                if (!fragment.selectedItems.isEmpty()) {
                    fragment.activity?.let { activity ->
                        GalleryUtils.sendToPackageList(activity, pathList)
                    }
                    fragment.postOnUiThread()
                }
            }

            2 -> {
                val selectedItems: MutableList<Library> = fragment.adapter.getSelectedItems() as MutableList<Library>
                val selectedMedia = ArrayList<Media>()
                for (selectedItem in selectedItems) {
                    // There is no deduplication here, so a file in two selected albums counts
                    // twice: one such file gives size 2 and picks the plural message.
                    selectedMedia.addAll(selectedItem.media)
                }
                GalleryUtils.runIfActivityAdded(fragment) { activity ->
                    val newDialog = ConfirmPrompt.newInstance(
                        fragment.getString(R.string.move_to_bin),
                        fragment.getString(
                            if (selectedMedia.size == 1) {
                                R.string.are_you_sure_to_move_this_file_to_trash
                            } else {
                                R.string.are_you_sure_to_move_these_files_to_trash
                            }
                        )
                    ) { z ->
                        if (z == true) {
                            fragment.postOnUiThread()
                            // The callback gets the same selectedMedia whose paths are scanned, so
                            // both describe the same files.
                            DeleteTask(
                                fragment.requireActivity(),
                                true,
                                MediaSelectionCallback(fragment, selectedMedia, 1)
                            ).startScan(selectedMedia.map { it.path!! })
                        }
                        Unit
                    }
                    newDialog.show(fragment.childFragmentManager, "")
                }
            }

            3 -> {
                val selectedItems: MutableList<Library> = fragment.adapter.getSelectedItems() as MutableList<Library>
                val selectedMedia = ArrayList<Media>()
                for (selectedItem in selectedItems) {
                    selectedMedia.addAll(selectedItem.media)
                }
                GalleryUtils.runIfActivityAdded(fragment) { activity ->
                    val newDialog = ConfirmPrompt.newInstance(
                        fragment.getString(R.string.move_to_lock),
                        fragment.getString(
                            if (selectedMedia.size == 1) {
                                R.string.are_you_sure_to_move_this_file_to_lock
                            } else {
                                R.string.are_you_sure_to_move_these_files_to_lock
                            }
                        )
                    ) { z ->
                        if (z == true) {
                            fragment.postOnUiThread()
                            // Unlike the delete branch, the lock move passes only a callback of
                            // kind 0, without the media list.
                            MoveFilesTask(
                                fragment.requireActivity(),
                                MediaListCallback(fragment, 0)
                            ).startScan(selectedMedia.map { it.path!! })
                        }
                        Unit
                    }
                    newDialog.show(fragment.childFragmentManager, "")
                }
            }

            else -> {
                val selectedItems: MutableList<Library> = fragment.adapter.getSelectedItems() as MutableList<Library>
                val inflater = LayoutInflater.from(fragment.context)
                val popupView = MultiViewBinding.inflatePreviewMore(inflater)
                // With move and rename hidden, the popup here offers copy, properties and PDF
                // export.
                popupView.txtMove.visibility = View.GONE
                popupView.txtRename.visibility = View.GONE
                // The popup is only shown while the album list binding is present; the actions are wired either way
                val popupWindow: PopupWindow? =
                    (fragment.binding as AlbumListBinding?)?.layout?.let { popupContainer ->
                        AppUtils.showPopupMenu(
                            popupContainer,
                            popupView,
                            fragment.activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionMore)!!,
                            false
                        )
                    }
                // Each handler captures selectedItems as read when the popup opened, not when the
                // item is tapped.
                AppUtils.setOnClickAction(popupView.txtCopy) {
                    val fileList = ArrayList<Media>()
                    for (selectedItem in selectedItems) {
                        for (mediaItem in selectedItem.media) {
                            if (!fileList.contains(mediaItem)) {
                                fileList.add(mediaItem)
                            }
                        }
                    }
                    // These are the same steps as kind 0 but with the flag false. popupWindow is
                    // null when the binding was absent, in which case dismiss is skipped.
                    fragment.shareViewModel.isMove = false
                    fragment.shareViewModel.pendingFiles = ArrayList(fileList)
                    popupWindow?.dismiss()
                    fragment.postOnUiThread()
                    fragment.navigateTo(NavigationAction(IdRes.action_homeFragment_to_copyMoveFragment))
                }
                AppUtils.setOnClickAction(popupView.txtProperty) {
                    GalleryUtils.runIfActivityAdded(fragment) {
                        popupWindow?.dismiss()
                        // PropertyDialog takes its input from class-level fields, so both are set
                        // before show(); ArrayList copies the list, so later selection changes
                        // leave it as it is.
                        PropertyDialog.selectedFiles = ArrayList(selectedItems)
                        PropertyDialog.fileInfo = null
                        PropertyDialog().show(fragment.childFragmentManager, "")
                        fragment.postOnUiThread()
                    }
                }
                AppUtils.setOnClickAction(popupView.txtConvertPDF) {
                    GalleryUtils.runIfActivityAdded(fragment) {
                        popupWindow?.dismiss()
                        val pathList = ArrayList<String>()
                        for (selectedItem in selectedItems) {
                            for (mediaItem in selectedItem.media) {
                                if (!pathList.contains(mediaItem.path!!)) {
                                    pathList.add(mediaItem.path!!)
                                }
                            }
                        }
                        // An empty path list starts no export and skips postOnUiThread; null is
                        // passed as the task's second argument.
                        if (!pathList.isEmpty()) {
                            PdfExportTask(fragment.requireActivity(), null).startScan(pathList)
                            fragment.postOnUiThread()
                        }
                    }
                }
            }
        }
    }
}
