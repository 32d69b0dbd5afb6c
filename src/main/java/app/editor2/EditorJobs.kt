package app.editor2

import android.graphics.Bitmap
import app.binding2.EditorLayoutBinding
import app.binding2.ToolbarViews
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.CoroutineScope

/*
 * The editor's main-thread steps, called from its coroutines: each runs the body of its job class
 * in the calling coroutine.
 */

suspend fun setImageJob(binding: EditorLayoutBinding, bitmap: Bitmap) {
    SetImageJob(binding, bitmap, null).invokeSuspend(Unit)
}

suspend fun resetProgressJob(views: ToolbarViews, binding: EditorLayoutBinding, fragment: EditorFragment) {
    ResetProgressJob(views, binding, fragment, null).invokeSuspend(Unit)
}

suspend fun setupFilterPanelJob(fragment: EditorFragment) {
    SetupFilterPanelJob(fragment, null).invokeSuspend(Unit)
}

suspend operator fun EditorSurfaceHideTask.invoke() {
    invokeSuspend(Unit)
}

suspend operator fun EditorBitmapRestoreTask.invoke() {
    invokeSuspend(Unit)
}

suspend operator fun ResetImageCoroutine.invoke() {
    invokeSuspend(Unit)
}

/*
 * The save coroutines' main-thread steps, as coroutine blocks: hiding the editor surface before
 * the export, and putting the exported image back after it.
 */

@Suppress("UNCHECKED_CAST")
fun StickerSaveCoroutineStart(editor: EditorFragment) =
    HideGlSurfaceJob(editor, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun StickerSaveStep(binding: EditorLayoutBinding, holder: Array<Bitmap?>) =
    RestoreImageJob(binding, holder, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun MoveFilesContinuation(editor: EditorFragment) =
    HideGlSurfaceFromFragmentJob(editor, null) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun MoveItemContinuation(editor: EditorFragment, holder: Array<Bitmap?>) =
    RestoreImageFromFragmentJob(editor, holder, null) as suspend CoroutineScope.() -> Unit
