package com.melvalio.gallery.databinding

import app.binding2.ToolbarScrollBinding

/**
 * Binding of fragment_album_detail, held in the shared toolbar-and-list binding.
 */
typealias FragmentAlbumDetailBinding = ToolbarScrollBinding
