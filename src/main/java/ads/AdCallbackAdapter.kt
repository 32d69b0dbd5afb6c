/*
 * Adapts an untyped callback for ad-loading code: the mode picks the type the argument is cast to
 * before it is passed on, and for modes 0 to 2 the callback's result is dropped and Unit is
 * returned.
 */
package ads

import com.melvalio.gallery.ui.activity.main.MainActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

class AdCallbackAdapter(
    private val mode: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        // A wrong argument type throws ClassCastException here instead of reaching the callback.
        when (mode) {
            0 -> {
                callback(p1 as InterstitialAd)
            }
            1 -> {
                callback(p1 as NativeAd)
            }
            2 -> {
                callback(p1 as MainActivity)
            }
            else -> {
                // Rebuilds the throwable through the callback; the copy is kept only if its message still matches
                val error = p1 as Throwable
                return runCatching {
                    val copy = callback(error) as Throwable
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }

        return Unit
    }
}
