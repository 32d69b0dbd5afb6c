/*
 * Callback for a TextAppearance's asynchronous font load. A delivered typeface is combined with
 * the appearance's textStyle, stored, and passed to the delegate with the synchronous flag false.
 * Both the typeface path and the integer-code path set fontLoaded, so later loadTypeface calls
 * return the stored typeface.
 */
package app.font;

import android.graphics.Typeface;

import app.common.GalleryUtils;

public final class AppearanceFontCallback extends FontCallbackBase {
    public final TextAppearance appearance;
    public final GalleryUtils delegate;

    public AppearanceFontCallback(TextAppearance textAppearance, GalleryUtils fontTransformCallback) {
        super();
        this.appearance = textAppearance;
        this.delegate = fontTransformCallback;
    }

    @Override // app.common.GalleryUtils
    public final void onSelectionChanged(int i) {
        this.appearance.fontLoaded = true;
        this.delegate.onSelectionChanged(i);
    }

    @Override // app.common.GalleryUtils
    public final void onTypefaceChanged(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.appearance.fontLoaded = true;
        this.delegate.onTypefaceStyleChanged(this.appearance.typeface, false);
    }
}
