package splash.callbacks

import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.delay

suspend fun splashCoroutine(splashDelay: Long, f: SplashFragment) {
    // If the coroutine is cancelled during the delay, loadInterstitial is never called.
    delay(splashDelay)
    f.loadInterstitial()
}
