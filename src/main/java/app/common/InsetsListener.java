package app.common;

import android.view.View;

/**
 * Receives a view's window insets and returns the insets to apply.
 */
public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
