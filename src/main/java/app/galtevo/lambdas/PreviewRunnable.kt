package app.galtevo.lambdas

import android.view.View
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment

/**
 * UI-thread steps of the safe folder preview: op 5 shows the native ad just stored, op 6 hides the
 * ad placeholder after a failed load, any other op shows the exit interstitial.
 */
internal class PreviewRunnable(private val inst: GalteVoFragment, private val op: Int) : Runnable {

    override fun run() {
        when (op) {
            5 -> {
                val ad = inst.nativeAd
                if (ad != null) inst.bindNativeAd(ad) else inst.binding?.ad?.shimmerLayout?.root?.visibility = View.GONE
            }
            6 -> inst.binding?.ad?.shimmerLayout?.root?.visibility = View.GONE
            else -> PreviewLambda(inst, 3)(inst.activity)
        }
    }
}
