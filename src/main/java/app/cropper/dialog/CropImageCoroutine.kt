package app.cropper.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The insta-fit dialog's save: with the loading overlay shown, the framed photo (wrapInstagram,
 * with its background and border) is drawn into a bitmap, which SaveBitmapCoroutine hands to
 * the dialog's callback; a failure is shown by ShowErrorCoroutine. The completion argument is
 * not used; the caller launches it.
 */
class CropImageCoroutine(
    private val dialog: InstagramCropDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { ShowProgressCoroutine(dialog, null).invokeSuspend(Unit) }
        try {
            val bitmap = withContext(Dispatchers.Main) {
                dialog.binding?.wrapInstagram?.let { frame ->
                    Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888).also {
                        frame.draw(Canvas(it))
                    }
                }
            }
            withContext(Dispatchers.Main) { SaveBitmapCoroutine(dialog, bitmap, null).invokeSuspend(Unit) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { ShowErrorCoroutine(dialog, e, null).invokeSuspend(Unit) }
        }
    }
}
