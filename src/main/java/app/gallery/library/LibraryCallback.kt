/*
 * Runs one of two library-screen actions against an activity, chosen by the integer code given at
 * construction. Code 1 subscribes the fragment's adapter to the grouped media map and then cancels
 * the fragment's pending job. Any other code opens the create-album dialog. Confirming that dialog
 * points the fragment at a DCIM subfolder and navigates to the selection screen.
 */
package app.gallery.library

import android.app.Activity
import android.os.Environment
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.dialog2.CreateAlbumDialogFragment
import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File

/**
 * Activity callbacks of the library screen: [cb] 1 observes the album map,
 * any other value opens the create-album dialog.
 */
class LibraryCallback(
    cb: Int,
    fragment: AlbumListFragment
) : (Activity) -> Unit {

    private var fragment:AlbumListFragment? = null
    private var cb : Int =  0

    init {
        this.cb = cb
        this.fragment = fragment
    }
    override fun invoke(activity: Activity) {
        when(cb){
            1 -> {
                // The observer is bound to the view lifecycle, so it stops with the fragment's
                // view; a null or empty map resets the adapter to an empty map.
                fragment!!.shareViewModel.groupedMediaLive.observe(
                    fragment!!.viewLifecycleOwner,
                    androidx.lifecycle.Observer<Any?> { albumMap ->
                        if (albumMap == null || (albumMap as Map<*, *>).isEmpty())
                            fragment!!.adapter.setItems(emptyMap<File, MutableList<Media>>())
                        else
                            fragment!!.adapter.setItems(albumMap as Map<*, *>)
                    }
                )

                // showDelayed invokes this callback after its delay; the job is cancelled once the
                // observer is attached, and the reference is cleared.
                fragment!!.job?.cancel()
                fragment!!.job = null
            }
            else -> {


                // Create album callback
                val onAlbumCreated: (String) -> Unit = { albumName ->
                    handleFolder(albumName)
                }

                // The dialog is set up through fields on its class rather than on the instance, so
                // they must be assigned before show.
                CreateAlbumDialogFragment.title = ""
                CreateAlbumDialogFragment.onConfirm = onAlbumCreated
                val dialogFragment = CreateAlbumDialogFragment()
                dialogFragment.show(fragment!!.childFragmentManager, "Create Album")
            }
        }
    }

    /**
     * The folder is DCIM plus the typed name; the directory stored on the fragment is the one
     * ShareActionLambda later pastes into.
     */
    private fun handleFolder(albumName: String) {

        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        fragment!!.directory = File(storageDir, albumName)

        // Access the home view model
        fragment!!.shareViewModel

        fragment!!.navigateTo(
            NavigateAction(R.id.action_homeFragment_to_selectionFragment))



    }
}
