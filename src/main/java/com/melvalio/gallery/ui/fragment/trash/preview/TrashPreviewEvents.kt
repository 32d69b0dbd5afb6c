package com.melvalio.gallery.ui.fragment.trash.preview

/**
 * What the trash preview hands to ShareViewModel.emitAction for the page shown: restore it or
 * delete it for good.
 */
object Restore

object Delete
