package app.gallery.library

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.GalleryUtils
import app.gallery.listener.GalleryItemListener
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.melvalio.gallery.ui.activity.main.ShareViewModel

/** Glide's request tracker, handed to the album adapter. */
typealias RequestTracker = com.bumptech.glide.manager.RequestTracker

/** Request code of the permission asked before the first (add album) tile opens. */
const val PERMISSION_CAMERA_CODE = 103

/** Callback kind that opens the create-album dialog (any kind but 1 in LibraryCallback). */
const val EMPTY = AlbumListFragment.DEFAULT_FLAG

/**
 * Named-argument form of the album adapter. The adapter reads its rows from setItems and reports
 * clicks to the owner; the other values are what the screen offers it.
 */
fun SectionedGalleryAdapter(
    isEmpty: (SectionedGalleryAdapter) -> Boolean,
    spanCount: () -> Int,
    allItems: Any?,
    resolveActiveItems: () -> Any?,
    owner: GalleryItemListener,
    requestTracker: RequestTracker,
): SectionedGalleryAdapter = SectionedGalleryAdapter(owner)

/** Columns of the album grid. */
val AlbumListFragment.spanCount: Int
    get() = layoutManager?.spanCount ?: 3

val AlbumListFragment.viewModel: ShareViewModel
    get() = shareViewModel

/** Albums left after the last filter, null when none was applied. */
val ShareViewModel.filteredAlbumMediaList: Any?
    get() = filteredAlbums

/** The filtered albums when a filter is set, else the whole album map. */
fun AlbumListFragment.resolveActiveItems(): Any? =
    shareViewModel.filteredAlbums ?: shareViewModel.groupedMediaLive.value

/** Runs the library callback of the given kind while the activity is attached. */
fun navigateToCamera(fragment: AlbumListFragment, kind: Int) {
    GalleryUtils.runIfActivityAdded(fragment, LibraryCallback(kind, fragment))
}

/** The folder of this screen as a document of primary storage, where the folder picker opens. */
fun AlbumListFragment.getInitialUri(): Uri {
    val root = Environment.getExternalStorageDirectory().absolutePath
    val relative = directory?.absolutePath?.removePrefix(root)?.trimStart('/') ?: ""
    return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:$relative")
}

val AlbumListFragment.AlbumManager: AlbumDialogs
    get() = AlbumDialogs(this)

val AlbumListFragment.AlbumUtils: AlbumAccess
    get() = AlbumAccess(this)

val AlbumListFragment.Permission: AlbumPermission
    get() = AlbumPermission

// The one album dialog on screen; its buttons dismiss it.
private var albumDialog: AlertDialog? = null

class AlbumDialogs(private val fragment: Fragment) {
    /** Shows the folder access dialog and hands its proceed and cancel buttons to buttonOption. */
    fun showDeleteAlbumDialog(chosenItemCountToDelete: Int, buttonOption: (Button, Button) -> Unit) {
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.due_to_system_restrictions_all_files_access_permission_is_required_to_read_all_local_files)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        albumDialog = dialog
        buttonOption(dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
    }
}

class AlbumAccess(private val fragment: Fragment) {
    /** Proceed closes the dialog and runs callback; cancel only closes it. */
    fun setUpButtonOption(proceedButton: Button, cancelButton: Button, callback: (View, Boolean) -> Unit) {
        proceedButton.setOnClickListener {
            albumDialog?.dismiss()
            albumDialog = null
            callback(it, true)
        }
        cancelButton.setOnClickListener {
            albumDialog?.dismiss()
            albumDialog = null
        }
    }

    /** From Android 11 on, opens the folder picker at initialUri so the app gets access to it. */
    fun requestPermissionsForR(initialUri: () -> Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri())
            fragment.startActivityForResult(intent, PERMISSION_TREE_CODE)
        }
    }

    companion object {
        const val PERMISSION_TREE_CODE = 104
    }
}

object AlbumPermission {
    val cameraPermission = arrayOf(Manifest.permission.CAMERA)

    fun checkPermission(activity: Activity): Boolean = cameraPermission.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Fragment, permissionCode: Int, permissions: Array<String>) {
        activity.requestPermissions(permissions, permissionCode)
    }
}
