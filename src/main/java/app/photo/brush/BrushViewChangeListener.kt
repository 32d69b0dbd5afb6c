package app.photo.brush

/** Told by a BrushView that its strokes changed. */
interface BrushViewChangeListener {
    fun onViewAdd(brushView: BrushView)
}
