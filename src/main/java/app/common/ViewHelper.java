/*
 * Installs an InsetsListener as a view's AndroidX insets listener. Insets are wrapped going in and
 * unwrapped coming out.
 */
package app.common;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Hooks an InsetsListener onto a view (ViewCompat.setOnApplyWindowInsetsListener).
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void attachListener(View view, InsetsListener listener) {
        // The listener must return non-null, because its insets field is read directly.
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> listener.onApplyInsets(v, new InsetsCompat(insets)).insets);
    }
}
