/*
 * Reads a text appearance style into fields once, then resolves a typeface and applies it, with
 * colours, shadow, size and letter spacing, to a TextPaint. The typeface is resolved in this
 * order: a font resource loaded through FontResourcesHelper, then the family name, then a generic
 * family picked by typefaceIndex, each combined with textStyle. fontLoaded prevents repeated
 * loading. loadTypefaceAsync either reports a ready typeface at once or registers an
 * AppearanceFontCallback to store the result later. applyFontAndPaint sets a fallback on the paint
 * immediately and lets PaintFontCallback replace it when the load finishes.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.attrs.Styleable;

import app.common.GalleryUtils;

import app.resources.FontResourcesHelper;

import com.google.android.material.resources.TypefaceUtils;

import com.bumptech.glide.c_2;

public final class TextAppearance {
    /**
     * Set once a load attempt has finished, whether it found the font or fell back; loadTypeface
     * then returns the stored typeface.
     */
    public boolean fontLoaded;
    public final int fontResId;
    public final String fontFamilyName;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final int typefaceIndex;
    public final int textStyle;
    public float textSize;
    public ColorStateList textColor;
    public Typeface typeface;

    public TextAppearance(Context context, int style) {
        this.fontLoaded = false;
        // Indexes are positions in Styleable.TextAppearance. Numeric values default to zero, and
        // typefaceIndex defaults to 1, which ensureTypeface maps to sans serif.
        TypedArray obtainTypedArray = context.obtainStyledAttributes(style, Styleable.TextAppearance);
        this.textSize = obtainTypedArray.getDimension(0, 0.0f);
        this.textColor = c_2.d0(context, obtainTypedArray, 3);
        c_2.d0(context, obtainTypedArray, 4);
        c_2.d0(context, obtainTypedArray, 5);
        this.textStyle = obtainTypedArray.getInt(2, 0);
        this.typefaceIndex = obtainTypedArray.getInt(1, 1);
        // Index 12 is used when present, otherwise index 10; both the resource ID and the family
        // string come from the same index.
        int i2 = obtainTypedArray.hasValue(12) ? 12 : 10;
        this.fontResId = obtainTypedArray.getResourceId(i2, 0);
        this.fontFamilyName = obtainTypedArray.getString(i2);
        obtainTypedArray.getBoolean(14, false);
        this.shadowColor = c_2.d0(context, obtainTypedArray, 6);
        this.shadowDx = obtainTypedArray.getFloat(7, 0.0f);
        this.shadowDy = obtainTypedArray.getFloat(8, 0.0f);
        this.shadowRadius = obtainTypedArray.getFloat(9, 0.0f);
        obtainTypedArray.recycle();
        TypedArray obtainTypedArray2 = context.obtainStyledAttributes(style, Styleable.LetterSpacing);
        // hasLetterSpacing keeps an unset attribute, which would read as 0, from overriding the
        // paint's spacing.
        this.hasLetterSpacing = obtainTypedArray2.hasValue(0);
        this.letterSpacing = obtainTypedArray2.getFloat(0, 0.0f);
        obtainTypedArray2.recycle();
    }

    public void ensureTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        // For example, typefaceIndex 2 with textStyle 1 gives Typeface.create(SERIF, 1); an index
        // outside 1 to 3 gives the default typeface.
        if (this.typeface == null) {
            int i = this.typefaceIndex;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                ThreadLocal typedValueCache = FontResourcesHelper.TEMP_TYPED_VALUE;
                Typeface font;
                if (context.isRestricted()) {
                    font = null;
                } else {
                    font = FontResourcesHelper.getFont(context, this.fontResId, new TypedValue(), 0, null, false, false);
                }
                // A null result clears any earlier typeface, so ensureTypeface below supplies the
                // fallback.
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (Resources.NotFoundException | UnsupportedOperationException unused) {
            } catch (Exception e) {
                // A missing resource or unsupported font fails silently, while other exceptions
                // are logged; every path then falls through to ensureTypeface.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        // Runs after success or any caught failure, so a failed load still ends with a fallback
        // typeface and fontLoaded set.
        ensureTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public void loadTypefaceAsync(Context context, GalleryUtils galleryUtils) {
        // If the font is available without waiting, it is loaded now; otherwise a fallback is set
        // so there is a typeface until the real font arrives.
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontResId;
        // With no font resource there is nothing to wait for, so the fallback counts as final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            galleryUtils.onTypefaceStyleChanged(this.typeface, true);
            return;
        }
        try {
            AppearanceFontCallback appearanceFontCallback = new AppearanceFontCallback(this, galleryUtils);
            ThreadLocal typedValueCache = FontResourcesHelper.TEMP_TYPED_VALUE;
            if (context.isRestricted()) {
                // A restricted context receives code -4 through the callback instead of a load
                // attempt.
                appearanceFontCallback.notifyStateChanged(-4);
            } else {
                FontResourcesHelper.getFont(context, i, new TypedValue(), 0, appearanceFontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // Both catch branches mark loading done and report a code to the caller, so the caller
            // is not left waiting.
            this.fontLoaded = true;
            galleryUtils.onSelectionChanged(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            galleryUtils.onSelectionChanged(-3);
        }
    }

    public boolean hasFontResource(Context context) {
        Typeface typeface = null;
        if (this.fontResId != 0) {
            ThreadLocal typedValueCache = FontResourcesHelper.TEMP_TYPED_VALUE;
            if (!context.isRestricted()) {
                // Returns false for a zero resource ID or a restricted context without calling
                // getFont; otherwise returns true only when getFont returns a typeface.
                typeface = FontResourcesHelper.getFont(context, this.fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, GalleryUtils fontTransformCallback) {
        applyFontAndPaint(context, textPaint, fontTransformCallback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            // Each colour is taken for the paint's drawableState, falling back to the list's
            // default colour; with no shadow colour list the shadow colour is 0.
            textPaint.setColor(colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()));
        } else {
            textPaint.setColor(-16777216);
        }
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public void applyFontAndPaint(Context context, TextPaint p, GalleryUtils fontTransformCallback) {
        if (hasFontResource(context)) {
            // When the font is available at once, it is applied directly and no callback is
            // created.
            applyTypefaceToPaint(context, p, loadTypeface(context));
            return;
        }
        ensureTypeface();
        applyTypefaceToPaint(context, p, this.typeface);
        // The paint shows the fallback first; PaintFontCallback then reapplies the loaded font and
        // forwards the result to the caller.
        loadTypefaceAsync(context, new PaintFontCallback(this, context, p, fontTransformCallback));
    }

    public void applyTypefaceToPaint(Context context, TextPaint paint, Typeface typeface) {
        // The weight-adjusted copy is used when TypefaceUtils returns one; otherwise the given
        // typeface is kept.
        Typeface forConfiguration = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (forConfiguration != null) {
            typeface = forConfiguration;
        }
        paint.setTypeface(typeface);
        // fake only the style bits the typeface itself does not provide
        int style = ~typeface.getStyle();
        // For example, textStyle 3 with a bold typeface (style 1) leaves 2, so only the skew is
        // faked.
        int style2 = this.textStyle & style;
        paint.setFakeBoldText((style2 & 1) != 0);
        paint.setTextSkewX((style2 & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
