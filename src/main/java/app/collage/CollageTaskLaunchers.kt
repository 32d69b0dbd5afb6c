package app.collage

import android.graphics.Bitmap
import app.collageview.CollageView
import app.drawing.DrawingLayer
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The collage fragment launches these coroutine bodies by the class names, without a continuation
 * and with named arguments; each hands on to the class of that name.
 */

@Suppress("UNCHECKED_CAST")
fun SaveCollageToFileTask(
    viewModel: ShareViewModel,
    saveView: DrawingLayer,
    saveBitmap: Bitmap?,
    saveOverlay: CollageView,
    saveScale: Float
): suspend CoroutineScope.() -> Unit =
    SaveCollageToFileTask(viewModel, saveView, saveBitmap, saveOverlay, saveScale, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun LoadFilteredAlbumsTask(viewModel: ShareViewModel, count: Int): suspend CoroutineScope.() -> Unit =
    LoadFilteredAlbumsTask(viewModel, count, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun ClearSharedListTask(viewModel: ShareViewModel): suspend CoroutineScope.() -> Unit =
    ClearSharedListTask(viewModel, null) as suspend CoroutineScope.() -> Unit
