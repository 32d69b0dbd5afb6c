package app.collage

import com.melvalio.gallery.ui.activity.main.ShareViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ActionLambda 5 launches on IO when the media store's list has loaded: the list becomes
 * the shared view model's media list (sorted, then grouped by date and by album).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MoveToTrashCoroutine(viewModel: ShareViewModel, list: List<*>, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.setMediaList(list) }
