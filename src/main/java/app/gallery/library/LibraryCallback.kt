package app.gallery.library

import android.app.Activity
import android.os.Environment
import app.callback.NavigateAction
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
    fragment: app.gallery.library.MainFragment
) : (Activity) -> Unit {

    /**
     * Both fields are always set in init, which is what the !! uses below depend on.
     */
    private var fragment:MainFragment? = null
    private var cb : Int =  0

    init {
        this.cb = cb
        this.fragment = fragment
    }
    override fun invoke(activity: Activity) {
        when(cb){
            1 -> {
                // The observer is tied to the view lifecycle, so it stops when the view is
                // destroyed. A null or empty map is passed on as an empty map.
                fragment!!.homeViewModel().albums.observe(
                    fragment!!.viewLifecycleOwner,
                    androidx.lifecycle.Observer { albumMap ->
                        if (albumMap == null || albumMap.isEmpty())
                            fragment!!.albumAdapter().setItems(emptyMap<File, MutableList<Media>>())
                        else
                            fragment!!.albumAdapter().setItems(albumMap)
                    }
                )

                // The delayed job has done its work once the observer is registered.
                fragment!!.delayJob?.cancel()
                fragment!!.delayJob = null
            }
            else -> {


                // Create album callback
                val onAlbumCreated: (String) -> Unit = { albumName ->
                    handleFolder(albumName)
                }

                // The dialog reads its settings from static fields, so they must be set before it
                // is shown. The last values set apply to every instance.
                CreateAlbumDialogFragment.initialName = ""
                CreateAlbumDialogFragment.onConfirm = onAlbumCreated
                val dialogFragment = CreateAlbumDialogFragment()
                dialogFragment.show(fragment!!.childFragmentManager, "Create Album")
            }
        }
    }

    private fun handleFolder(albumName: String) {

        val storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
        // The album name is used as-is as the folder name under public DCIM. targetFolder must be
        // set before navigating so that the paste step can read it.
        fragment!!.targetFolder = File(storageDir, albumName)

        // Access the home view model
        fragment!!.homeViewModel()

        fragment!!.navigate(
            NavigateAction(R.id.action_homeFragment_to_selectionFragment))



    }
}
