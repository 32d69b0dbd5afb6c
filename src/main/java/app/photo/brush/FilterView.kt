package app.photo.brush

import com.melvalio.photoeditortest.view.PhotoEditorView

/** The filter layer of the editor view: a filter config applies to the shown photo. */
class FilterView(private val photoEditorView: PhotoEditorView) {
    fun setFilterWithConfig(config: String) {
        photoEditorView.setFilterEffect(config)
    }
}
