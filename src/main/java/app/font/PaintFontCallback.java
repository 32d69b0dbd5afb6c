/*
 * Callback that applies an asynchronously loaded typeface to a TextPaint before forwarding it to
 * the caller's callback. The paint is updated with the typeface, faked style, size and spacing
 * before the delegate sees the result. Integer codes are forwarded unchanged.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.common.GalleryUtils;

public final class PaintFontCallback extends FontCallbackBase {
    public final TextPaint paint;
    public final Context context;
    public final GalleryUtils delegate;
    public final TextAppearance appearance;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint p, GalleryUtils fontTransformCallback) {
        super(0);
        this.appearance = textAppearance;
        this.context = context;
        this.paint = p;
        this.delegate = fontTransformCallback;
    }

    @Override // app.common.GalleryUtils
    public final void onSelectionChanged(int i) {
        this.delegate.onSelectionChanged(i);
    }

    @Override // app.common.GalleryUtils
    public final void onTypefaceStyleChanged(Typeface typeface, boolean synchronous) {
        this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.delegate.onTypefaceStyleChanged(typeface, synchronous);
    }
}
