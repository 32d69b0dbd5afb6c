// Stands for androidx.core's ViewCompat (obfuscated p0.k0_2): k reads a view's transition name.
package p0

import android.view.View
import androidx.core.view.ViewCompat

object k0_2 {
    @JvmStatic fun k(view: View): String? = ViewCompat.getTransitionName(view)
}
