package app.common;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Applies insets to a view the default way (ViewCompat.onApplyWindowInsets).
 */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
