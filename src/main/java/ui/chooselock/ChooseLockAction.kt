/*
 * Runs one choose-lock screen action, picked by kind, when invoked with no arguments. Kinds 0 and
 * 1 store the lock choice in the shared view model's lockFlag before navigating to the create-lock
 * screen. Kind 2 opens system fingerprint enrollment. Kind 3 checks fingerprint readiness, then
 * either starts listening, offers the no-fingerprint dialog or shows a toast. Kind 4 navigates up,
 * and any other kind opens the safe folder.
 */
package ui.chooselock

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.navigation.ActionOnlyNavDirections as NavigationRequest
import app.common.GalleryUtils
import app.dialog2.NoFingerprintDialog
import extensions.AppUtils
import app.support.SettingsStore
import com.melvalio.gallery.ui.fragment.chooselock.ChooseLockFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import fingerprint.FingerprintApi
import kotlin.jvm.internal.Lambda

class ChooseLockAction(
    private val fragment: ChooseLockFragment,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = perform()
    private fun perform() { when (kind) {
        0 -> {
            fragment.shareViewModel.lockFlag = true
            if (GalleryUtils.isOnSplashScreen(fragment)) {
                fragment.shareViewModel
                fragment.shareViewModel
            }
            fragment.navigateTo(NavigationRequest(R.id.action_chooseLockFragment_to_createLockFragment))
        }
        1 -> {
            fragment.shareViewModel.lockFlag = false
            if (GalleryUtils.isOnSplashScreen(fragment)) {
                fragment.shareViewModel
                fragment.shareViewModel
            }
            fragment.navigateTo(NavigationRequest(R.id.action_chooseLockFragment_to_createLockFragment))
        }
        2 -> {
            // Without a fingerprint helper there is no activity or request code to launch from, so
            // the action does nothing.
            val helper = fragment.fingerprintHelper ?: return
            // From Android 11 (API 30) on, the biometric enrollment screen is opened; older
            // releases fall back to the general security settings screen.
            val action =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.settings.BIOMETRIC_ENROLL"
                else "android.settings.SECURITY_SETTINGS"
            // The result returns to the helper's activity tagged with helper.requestCode.
            helper.activity.startActivityForResult(Intent(action), helper.requestCode)
        }
        3 -> {
            val activity = fragment.activity
            val hasModernFingerprint = if (activity != null) {
                // A missing activity, a null manager or any exception from the fingerprint API all
                // count as no usable fingerprint.
                try {
                    val manager: FingerprintManager? = FingerprintApi.getFingerprintManager(activity)
                    manager != null && FingerprintApi.isFingerprintReady(manager)
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            val context: Context
            if (hasModernFingerprint) {
                // finger_enable is read as true when it has never been stored.
                if (SettingsStore.preferences.getBoolean("finger_enable", true)) {
                    fragment.fingerprintHelper?.startListening()
                    return
                }
                context = fragment.context ?: return
            } else {
                if (SettingsStore.preferences.getBoolean("finger_enable", true)) {
                    // The dialog's settings button is wired to a kind 2 action, so tapping it
                    // opens enrollment. The handler is set on the dialog class before the instance
                    // is shown.
                    NoFingerprintDialog.onSettingsClick = ChooseLockAction(fragment, 2)
                    NoFingerprintDialog().show(fragment.childFragmentManager, "")
                    return
                }
                context = fragment.context ?: return
            }
            // Reached in either branch only when finger_enable is false and the fragment still has
            // a context.
            AppUtils.showToast(context, 0, fragment.getString(R.string.go_to_app_settings_to_enable_fingerprint))
        }
        4 -> fragment.navigateUp()
        else -> fragment.navigateTo(NavigationRequest(R.id.action_chooseLockFragment_to_safeFolderFragment))
    } }
}
