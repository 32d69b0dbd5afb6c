package app.collage

import app.media.Media
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ActionLambda 5 launches on IO when the media store's list has loaded: the stored
 * favourites mark their media (as the album detail's reload does), then the list becomes the
 * shared view model's media list (sorted, then grouped by date and by album). The old lists are
 * cleared first, as the view model's other regroupings do, so the grid's order is never doubled.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MoveToTrashCoroutine(viewModel: ShareViewModel, list: List<*>, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        val favs = viewModel.settingsStore.getAllFiles()
        list.forEach { (it as Media).favorite = favs.contains(it.path) }
        viewModel.mediaList.clear()
        viewModel.mediaSelection.clear()
        viewModel.setMediaList(list)
    }
