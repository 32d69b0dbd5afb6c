package com.melvalio.gallery

import androidx.appcompat.app.AppCompatDelegate
import app.di.BaseGalleryApplication
import app.support.SettingsStore

class GalleryApp : BaseGalleryApplication() {

    override fun onCreate() {
        // Set before anything reads settings: SettingsStore takes its context from here.
        instance = this
        super.onCreate()
        // The theme saved by the settings switch ("app_theme") applies from the start.
        AppCompatDelegate.setDefaultNightMode(
            if (SettingsStore.preferences.getString("app_theme", "LIGHT") == "DARK") AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object {
        lateinit var instance: GalleryApp
    }
}
