package com.melvalio.gallery.core.svg

import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. It reads no Glide modules from the manifest.
 */
class SvgModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
