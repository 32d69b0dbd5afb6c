package com.melvalio.gallery.ui.fragment.selection.photo

/**
 * The photos tab of the selection screen, under the name SelectionCollector uses.
 */
typealias SelectionPhotoFragment = app.selection.PhotoSelectionFragment
