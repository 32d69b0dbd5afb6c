package preview

import app.preview.LoadNativeAdCoroutine
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment

/** Starts the preview screen's native ad load, or hides its placeholder when none can load. */
fun loadNativeAd(fragment: PreviewFragment) {
    LoadNativeAdCoroutine(fragment, null).invokeSuspend(Unit)
}
