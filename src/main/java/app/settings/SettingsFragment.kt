/*
 * Binds the settings screen. Each row gets a SettingClickAction with its own kind when the binding
 * is created. The dark-mode switch is set up in a coroutine of the view lifecycle, so it is
 * cancelled when the view is destroyed, and it saves and applies the chosen theme.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.adapter.BaseFragment
import app.binding2.SettingBinding
import app.support.SettingsStore
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlinx.coroutines.launch

/**
 * Settings tab: dark mode, language, share, feedback, privacy policy and remove ads.
 */
class SettingsFragment : BaseFragment<SettingBinding>(SettingBindingInflater) {

    override fun onBindingCreated(viewBinding: SettingBinding) {
        AppUtils.setOnClickAction(viewBinding.txtFeedback, SettingClickAction(this, SettingClickAction.FEEDBACK))
        AppUtils.setOnClickAction(viewBinding.txtShare, SettingClickAction(this, SettingClickAction.SHARE))
        AppUtils.setOnClickAction(viewBinding.txtLanguage, SettingClickAction(this, SettingClickAction.LANGUAGE))
        AppUtils.setOnClickAction(viewBinding.txtPrivacy, SettingClickAction(this, 4))
        // The remove button is found on the root by id; !! throws if the layout has no such view.
        AppUtils.setOnClickAction(
            viewBinding.root.findViewById<View>(R.id.btnRemove)!!,
            SettingClickAction(this, SettingClickAction.REMOVE_ADS)
        )
    }

    override fun onBindingViewCreated(viewBinding: SettingBinding, savedInstanceState: Bundle?) {
        // The switch shows the saved theme first; only then does a change save and apply it.
        viewLifecycleOwner.lifecycleScope.launch {
            applyThemeSwitch(viewBinding)
            viewBinding.switchDark.setOnCheckedChangeListener { _, isChecked ->
                SettingsStore.preferences.edit().putString("app_theme", if (isChecked) "DARK" else "LIGHT").apply()
                // AppCompat recreates running activities when the default night mode changes.
                AppCompatDelegate.setDefaultNightMode(
                    if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }
    }
}
