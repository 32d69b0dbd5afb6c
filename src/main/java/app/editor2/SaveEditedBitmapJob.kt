package app.editor2

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.collage.SaveBitmapToStorage
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's save as a coroutine block the toolbar launches: the edited photo is written by
 * SaveBitmapToStorage and the outcome goes to onSaved. The completion argument is not used.
 */
class SaveEditedBitmapJob(
    private val activity: FragmentActivity,
    private val bitmap: Bitmap,
    private val viewModel: ShareViewModel,
    private val onSaved: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SaveBitmapToStorage(activity, bitmap, viewModel) { saved -> onSaved(saved) }.invoke(scope)
}
