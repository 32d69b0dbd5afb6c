/*
 * Coroutine body that waits 500 ms and then has the app-open manager show its ad, but only if a
 * current activity exists that is not AdActivity, consent is done and no ad is showing.
 */
package ads

import app.support.SettingsStore
import app.util4.AppUtils
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.CoroutineScope
import state.OneTimeState

suspend fun delayedAdCheck(owner: AppOpenManager) {
    AppUtils.delay(500L)
    val ctx = owner.currentActivity

    if (ctx != null && ctx !is AdActivity) {
        if (SettingsStore.isConsentDone() && !OneTimeState.isAdShowing) {
            owner.showAdIfAvailable()
        }
    }
}

class DelayedAdCheck(private val owner: AppOpenManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = delayedAdCheck(owner)
}
