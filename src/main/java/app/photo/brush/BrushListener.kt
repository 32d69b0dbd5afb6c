package app.photo.brush

/** Listens to a BrushController. */
interface BrushListener
