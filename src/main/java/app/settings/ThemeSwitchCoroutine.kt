package app.settings

import app.binding2.SettingBinding
import app.support.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the saved theme is dark and continues on the main dispatcher.
 */
suspend fun applyThemeSwitch(binding: SettingBinding) {
    // A missing value reads as "LIGHT", so only an exact "DARK" counts as dark.
    val isDark =
        SettingsStore.preferences.getString("app_theme", "LIGHT") == "DARK"

    withContext(Dispatchers.Main) { binding.switchDark.isChecked = isDark }
}
