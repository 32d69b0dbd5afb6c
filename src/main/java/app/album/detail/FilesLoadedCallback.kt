package app.album.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.collage.NavigateRunnable
import app.media.Media
import com.melvalio.gallery.ui.fragment.detail.DetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After a media list is loaded, starts a background coroutine that marks favorites and stores the
 * list in the view model, then posts a navigation step. Mode 0 pairs reloadFilesCoroutine with
 * NavigateRunnable 1, and any other mode pairs refreshFilesCoroutine with NavigateRunnable 2.
 */
class FilesLoadedCallback(
    private val model: DetailViewModel,
    private val activity: FragmentActivity,
    private val mode: Int
) : (List<Media>) -> Unit {
    override fun invoke(list: List<Media>) {
        onListReady(list)
    }

    private fun onListReady(list: List<Media>) {
        when (mode) {
            0 -> {
                model.viewModelScope.launch(Dispatchers.IO) {
                    reloadFilesCoroutine(model, list)
                }
                // launch returns at once, so this navigation is posted without waiting for the
                // list update to finish.
                activity.runOnUiThread(NavigateRunnable(activity, 1))
            }

            else -> {
                model.viewModelScope.launch(Dispatchers.IO) {
                    refreshFilesCoroutine(model, list)
                }
                activity.runOnUiThread(NavigateRunnable(activity, 2))
            }
        }
    }


}
