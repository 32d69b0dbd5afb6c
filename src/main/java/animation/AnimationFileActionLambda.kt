/*
 * Runs one file action, chosen by type, on a list of selected Media for an AnimationFragment.
 * Codes 2 and 4 open confirm dialogs. Their callbacks are new instances with codes 1 and 3, and a
 * true answer starts a DeleteTask or a MoveFilesTask over the items' paths. Code 0 shares the
 * items, code 5 renames them on the IO dispatcher, and any other code opens a media sheet for the
 * first item.
 */
package animation

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.dialog2.ConfirmDialogFragment
import app.dialog2.PropertyDialog
import app.player.controls.AppUtils
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.gallery.library.MediaListCallback
import app.gallery.library.MediaSelectionCallback
import app.media.Media
import app.share.BitmapLoader
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimationFileActionLambda(
    private val type: Int,
    private val fragment: AnimationFragment,
    private val items: List<Media>
) : (Any) -> Unit {

    /**
     * The argument type depends on the code: a Boolean for 1 and 3, a String for 5, and an
     * Activity otherwise. A mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (type) {
            1, 3 -> confirm(p1 as Boolean)
            5 -> rename(p1 as String)
            else -> handle(p1 as Activity)
        }
    }

    private fun handle(activity: Activity) {
        when (type) {

            0 -> {
                BitmapLoader.shareMedia(items, activity)
                fragment.postOnUiThread()
            }

            2 -> {
                val title = fragment.getString(R.string.move_to_bin)
                // Singular wording is used only when exactly one item is selected; zero or several
                // items get the plural text.
                val message =
                    fragment.getString(if (items.size == 1) R.string.are_you_sure_to_move_this_file_to_trash else R.string.are_you_sure_to_move_these_files_to_trash)
                ConfirmDialogFragment.newDialog(
                    title, message,
                    AnimationFileActionLambda(1, fragment, items)
                ).show(
                    fragment.childFragmentManager,
                    ""
                )
            }

            4 -> {
                val title = fragment.getString(R.string.move_to_lock)
                val message =
                    fragment.getString(if (items.size == 1) R.string.are_you_sure_to_move_this_file_to_lock else R.string.are_you_sure_to_move_these_files_to_lock)
                ConfirmDialogFragment.newDialog(
                    title, message, AnimationFileActionLambda(3, fragment, items)
                ).show(
                    fragment.childFragmentManager,
                    ""
                )
            }

            else -> {
                // items.first() throws NoSuchElementException when the list is empty.
                AppUtils.newMediaSheet(
                    items.first()
                ).show(
                    fragment.childFragmentManager,
                    ""
                )
                fragment.postOnUiThread()
            }
        }
    }

    private fun confirm(confirm: Boolean) {

        when (type) {
            // A false answer from the dialog does nothing for either code.
            1 -> if (confirm) {
                fragment.postOnUiThread()
                DeleteTask(
                    fragment.requireActivity(),
                    true, MediaSelectionCallback(fragment, items, 2)
                ).startScan(
                    paths()
                )
            }

            else -> if (confirm) {
                fragment.postOnUiThread()
                MoveFilesTask(
                    fragment.requireActivity(),
                    MediaListCallback(fragment, 1)
                ).startScan(paths())
            }
        }
    }

    /**
     * Paths keep the order of items, and every item needs a non-null path or the !! throws.
     */
    private fun paths(): ArrayList<String> {
        val paths = ArrayList<String>(items.size)
        items.forEach { paths.add((it.path)!!) }
        return paths
    }

    private fun rename(newName: String) {
        // The launch is tied to the fragment's lifecycleScope, so the rename is cancelled once
        // that lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            AnimationRenameCoroutine(newName, items, fragment).run()
        }
    }
}
