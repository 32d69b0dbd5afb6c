package com.melvalio.gallery

import app.di.BaseGalleryApplication

class GalleryApp : BaseGalleryApplication() {

    override fun onCreate() {
        // Set before anything reads settings: SettingsStore takes its context from here.
        instance = this
        super.onCreate()
    }

    companion object {
        lateinit var instance: GalleryApp
    }
}
