/*
 * Wraps an AndroidX WindowInsetsCompat so dialogs can read the four system-window insets and build
 * replacements. Each getter reads straight through to the wrapped object.
 */
package app.common;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the dialogs read them; hands on to AndroidX WindowInsetsCompat.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /**
     * Returns a new wrapper around the replaced insets. This wrapper and its insets stay
     * unchanged, and ViewHelper unwraps the result through the insets field.
     */
    public InsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new InsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
