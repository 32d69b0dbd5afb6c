package app.photo.brush

import android.content.Context
import com.melvalio.photoeditortest.view.PhotoEditorView

/** What a BrushController works on: the editor view and the filter layer over it. */
class BrushTarget(val context: Context, val photoEditorView: PhotoEditorView) {
    val filterView = FilterView(photoEditorView)
}
