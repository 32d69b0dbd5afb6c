/*
 * A single callback class whose integer t selects what runs when it is invoked. Type 5 stores a
 * loaded interstitial ad and may end the splash delay early. Every other type acts on the host
 * fragment: it requests storage or all-files access, opens app settings, shows the ad, or shows a
 * permission sheet. Several types hand off through GalleryUtils.runIfActivityAdded to another
 * handler instance.
 */
package splash.callbacks

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.GalleryUtils
import app.dialog.PermissionSheet
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import com.google.android.gms.ads.interstitial.InterstitialAd

class SplashActionHandler(private val f: SplashFragment, private val t: Int) : Function1<Any, Unit> {
    // Type 5 receives the loaded interstitial ad; every other type receives the host activity.
    override fun invoke(p1: Any) {
        if (t == 5) {
            f.interstitialAd = p1 as InterstitialAd
            // Cancelling delayJob stops splashCoroutine before its timer fires, so
            // cancelDelayAndProceed runs here instead. While paused, the cancelled job stays
            // assigned.
            f.delayJob?.cancel(null)
            if (f.isPaused.not()) { f.delayJob = null; f.cancelDelayAndProceed() }
        } else action(p1 as android.app.Activity)
    }

    fun action(p1: android.app.Activity) {
        when (t) {
            // Tries the per-app all-files screen first, with a URI like "package:" plus the
            // package name. If that launch throws, it falls back to the general all-files screen,
            // and it finishes the activity if neither exists. Nothing happens when the launcher or
            // activity is null.
            0 -> { f.storagePermissionLauncher?.let { l -> f.activity?.let { a ->
                    try { Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply { addCategory(Intent.CATEGORY_DEFAULT); data = Uri.parse(String.format("package:%s", a.packageName)) }.let(l::launch) } catch (_: Exception) { try { Intent().apply { action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION }.let(l::launch) } catch (_: ActivityNotFoundException) { a.finish() } } } } }
            1 -> { f.activity?.let { a -> GalleryUtils.openAppSettings(a, p1.packageName) } }
            2 -> { f.permissionLauncher?.let { if (f.activity != null) it.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) } }
            3 -> { f.startPermissionFlow() }
            4 -> { f.shareViewModel.bindToActivity(f.requireActivity()) }
            // Clearing the ad after showing it means each loaded ad is shown at most once.
            6 -> { f.interstitialAd?.show(f.requireActivity()); f.interstitialAd = null }
            7 -> { f.startPermissionFlow() }
            8 -> { f.startPermissionFlow() }
            // Type 9 re-dispatches as type 11, which falls to the else branch below.
            9 -> { GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 11)) }
            10 -> { f.permissionDialog?.dismiss(); SplashFragment.requestStoragePermissions(f) }
            else -> {
                // Any unlisted type, such as 11, installs a SplashDelayedAction of type 7 as the
                // sheet's static listener before showing the sheet.
                PermissionSheet.sheetListener = SplashDelayedAction(f, 7)
                PermissionSheet().show(f.childFragmentManager, "")
            }
        }
    }
}
