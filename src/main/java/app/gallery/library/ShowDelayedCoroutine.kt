package app.gallery.library

import app.common.GalleryUtils
import app.util4.AppUtils

/**
 * Waits 500 ms, then runs the album observer callback if the fragment's activity is attached.
 */
suspend fun showDelayed(fragment: AlbumListFragment) {

    // Waits 500 ms before registering the album observer.
    AppUtils.delay(500L)

    // Callback code 1 registers the observer, and it only runs while the fragment is added to its
    // activity.
    GalleryUtils.runIfActivityAdded(fragment, LibraryCallback(1, fragment))


}
