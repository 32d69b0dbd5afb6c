// Stands for androidx.core.content.res.ResourcesCompat's thread-local TypedValue (private in AndroidX), read by callers only to load that class.
package g0;

import android.util.TypedValue;

public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }
}
