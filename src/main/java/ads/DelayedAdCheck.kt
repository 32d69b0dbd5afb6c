package ads

import app.support.SettingsStore
import app.util4.AppUtils
import com.google.android.gms.ads.AdActivity
import state.OneTimeState

suspend fun delayedAdCheck(owner: AppOpenAdManager) {
    AppUtils.delay(500L)
    val ctx = owner.currentActivity

    // Skips when no activity is current or the SDK's own AdActivity is on top.
    if (ctx != null && ctx !is AdActivity) {
        if (SettingsStore.isConsentDone() && !OneTimeState.isAdShowing) {
            owner.showAdIfAvailable()
        }
    }
}
