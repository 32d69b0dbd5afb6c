package app.home2

import android.view.View
import app.binding2.HomeBinding
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits for the banner ad; if none has arrived, hides the banner area on the main thread.
suspend fun HomeFragment.adLoadCoroutine(binding: HomeBinding) {
    // Allows 4000 ms for the banner callback to set bannerAdView.
    delay(4000L)

    if (bannerAdView == null) {
        // View visibility must be changed on the main thread.
        withContext(Dispatchers.Main) {
            binding.let { b ->
                (b.bannerBinding.shimmerView as app.binding2.BannerBinding).root.visibility = View.GONE
                b.bannerBinding.secondView.visibility = View.GONE
            }
        }
    }
}

// The coroutine block HomeFragment launches: runs adLoadCoroutine for its binding.
class AdLoadCoroutine(
    val fragment: HomeFragment,
    val binding: HomeBinding,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.adLoadCoroutine(binding)
}
