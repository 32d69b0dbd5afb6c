package com.melvalio.gallery.ui.fragment.selection.album

/**
 * The albums tab of the selection screen, under the name SelectionCollector uses.
 */
typealias SelectionAlbumFragment = selection.AlbumSelectionFragment
