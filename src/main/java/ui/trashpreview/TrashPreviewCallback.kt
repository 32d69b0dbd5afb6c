package ui.trashpreview

import app.media.Media

/**
 * A page of the trash preview; a tap hands its media to onMediaClick (ActionRunner kind 15).
 */
class TrashPreviewCallback(@JvmField val onMediaClick: (Media) -> Unit)
