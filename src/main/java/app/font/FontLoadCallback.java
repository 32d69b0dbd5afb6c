/*
 * Callback that clears a FontState's pending mark when the awaited typeface arrives or when a code
 * is reported. Each method first checks matches against the holder's target, so a result for
 * another typeface leaves the state pending. Setting cancelled makes both methods return at once.
 */
package app.font;

import android.graphics.Typeface;

import app.common.GalleryUtils;

import app.holders.FontHolder;

import app.typeface.FontState;

public final class FontLoadCallback extends FontCallbackBase {
    public boolean cancelled;
    public final FontHolder holder;
    public final Typeface typeface;

    public FontLoadCallback(FontHolder fontHolder, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.holder = fontHolder;
    }

    @Override // app.common.GalleryUtils
    public final void onSelectionChanged(int i) {
        if (this.cancelled) {
            return;
        }
        FontState fontState = (FontState) this.holder.target;
        // The code callback carries no typeface, so the typeface given at construction is compared
        // instead.
        if (fontState.matches(this.typeface)) {
            fontState.setPending(false);
        }
    }

    @Override // app.common.GalleryUtils
    public final void onTypefaceStyleChanged(Typeface typeface, boolean synchronous) {
        if (this.cancelled) {
            return;
        }
        FontState fontState = (FontState) this.holder.target;
        if (fontState.matches(typeface)) {
            fontState.setPending(false);
        }
    }
}
