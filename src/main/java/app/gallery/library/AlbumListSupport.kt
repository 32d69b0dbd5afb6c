package app.gallery.library

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.GalleryUtils
import app.gallery.listener.GalleryItemListener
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

val AlbumListFragment.Permission: AlbumPermission
    get() = AlbumPermission

object AlbumPermission {
    val cameraPermission = arrayOf(Manifest.permission.CAMERA)

    fun checkPermission(activity: Activity): Boolean = cameraPermission.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Fragment, permissionCode: Int, permissions: Array<String>) {
        activity.requestPermissions(permissions, permissionCode)
    }
}
