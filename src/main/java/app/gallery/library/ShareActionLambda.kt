/*
 * Performs one of two share steps for the library screen. Code 0 binds the view model to the
 * activity and discards its hidden media list. Any other code pastes that list into the fragment's
 * chosen directory.
 */
package app.gallery.library

import android.app.Activity
import app.gallery.library.MediaSelectionCallback
import app.dispatch.PasteTask
import com.melvalio.gallery.ui.activity.main.ShareViewModel

class ShareActionLambda(
    cb: Int,
    private val viewModel: ShareViewModel,
    private val mainFragment: AlbumListFragment
) : (Activity) -> Unit {

    // After a paste the hidden media is cleared, which is code 0.
    constructor(viewModel: ShareViewModel, mainFragment: AlbumListFragment) : this(0, viewModel, mainFragment)

    private var cb : Int =  0

    init {
        this.cb = cb
    }
    override fun invoke(activity: Activity) {
        when(cb){
            // The list is cleared before the reference is dropped, so any other holder of the same
            // list also sees it empty.
            0 -> {
                val m = mainFragment.requireActivity()
                // Clear share data
                viewModel.bindToActivity(m)
                viewModel.hiddenMedia?.clear()
                viewModel.hiddenMedia = null
            }
            else -> {

                val fragmentActivity = mainFragment.requireActivity()
                // directory must already be set, as LibraryCallback.handleFolder does, and
                // hiddenMedia must be non-null below, or the !! throws.
                val pasteOperation = PasteTask(fragmentActivity, mainFragment.directory?.absolutePath!!, false, MediaSelectionCallback(
                    mainFragment, viewModel, 0
                ))


                pasteOperation.startScan(viewModel.hiddenMedia!!)

            }
        }
    }

}
