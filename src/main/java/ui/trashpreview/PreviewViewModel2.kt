package ui.trashpreview

import androidx.core.view.isVisible
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment

/**
 * UI-thread steps of the trash preview: kind 5 shows the native ad just stored, kind 6 hides the
 * ad placeholder after a failed load, any other kind shows the exit interstitial.
 */
class PreviewViewModel2(
    private val fragment: TrashPreviewFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val ad = fragment.nativeAd
                if (ad != null) fragment.bindNativeAd(ad) else fragment.binding?.adLayout?.shimmerLayout?.root?.isVisible = false
            }
            6 -> fragment.binding?.adLayout?.shimmerLayout?.root?.isVisible = false
            else -> fragment.activity?.let { TrashPreviewHandler(fragment, 3)(it) }
        }
    }
}
