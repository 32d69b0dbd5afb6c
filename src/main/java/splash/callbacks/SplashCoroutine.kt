package splash.callbacks

import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun splashCoroutine(splashDelay: Long, f: SplashFragment) {
    // If the coroutine is cancelled during the delay, cancelDelayAndProceed is never called.
    delay(splashDelay)
    f.cancelDelayAndProceed()
}

class SplashCoroutine(private val splashDelay: Long, private val f: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = splashCoroutine(splashDelay, f)
}
