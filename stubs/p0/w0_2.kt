// Stands for androidx.core's ViewCompat static state (obfuscated p0.w0_2): a, the per-view animator map.
package p0

import android.view.View
import java.util.WeakHashMap

object w0_2 {
    @JvmField val a: WeakHashMap<View, Any?> = WeakHashMap()
}
