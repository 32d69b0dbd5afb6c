/*
 * A two-boolean callback. When p1 is true it records SettingsStore.setConsentDone(p2); either way,
 * it then runs a SplashActionHandler once the fragment is added. That handler is type 3, 7 or 8
 * for t of 0, 1 or any other value, and each of these starts the permission flow.
 */
package splash.callbacks

import app.common.GalleryUtils
import app.support.SettingsStore
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import kotlin.jvm.functions.Function2

class SplashPermissionCallback(private val f: SplashFragment, private val t: Int) : Function2<Any, Any, Unit> {
    /**
     * Both arguments must be Booleans, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any) { val p1 = p1 as Boolean; val p2 = p2 as Boolean; action(p1, p2) }

    fun action(p1: Boolean, p2: Boolean) { when (t) {
            0 -> { if (p1) SettingsStore.setConsentDone(p2)
                GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 3)) }
            1 -> { if (p1) SettingsStore.setConsentDone(p2)
                GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 7)) }
            else -> { if (p1) SettingsStore.setConsentDone(p2)
                GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 8)) }
            } }
}
