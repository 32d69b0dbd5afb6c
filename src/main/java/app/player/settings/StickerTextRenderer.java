/*
 * Draws a text sticker onto a canvas in one of two modes. In text mode it draws laid-out text with
 * an optional background and an effect; in bitmap mode it draws a bitmap scaled into given bounds.
 * The caller sets the layouts, colours, offsets and effect fields before calling draw. The paints
 * made in the constructor are reused and reconfigured on every draw. Stroke width, shadow radius
 * and shadow offset scale with screen density.
 */
package app.player.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StickerTextRenderer {
    public int backgroundAlpha;
    public int backgroundColor;
    public Rect bitmapBounds;
    public final Paint bitmapPaint;
    public Layout.Alignment alignment;
    public Bitmap bitmap;
    public CharSequence text;
    public StaticLayout textLayout;
    public final TextPaint textPaint;
    public final Paint fillPaint;
    /**
     * Second layout drawn beneath the main text by effects 1, 3 and 4. Text mode draws nothing
     * unless both layouts are set.
     */
    public StaticLayout outlineLayout;
    public float posX;
    public float posY;
    public float scale;
    public float rotation;
    public float cornerRadius;
    public float padding;
    public int alignmentValue;
    public float letterSpacing;
    public int boldTextValue;
    public int italicTextValue;
    /**
     * Effect 1 strokes the outline layout, 2 casts a drop shadow, and 3 and 4 cast two opposite
     * shadows. Any other value draws plain text.
     */
    public int effectType;
    public int textColor;
    public int effectColor;
    public final float shadowOffset;
    public final float shadowRadius;
    public final float strokeWidth;
    public int startIndex;
    public int endIndex;
    public int textWidth;
    public int textHeight;
    public int offsetX;
    public int offsetY;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    /**
     * Extra background width in pixels on each side of the text.
     */
    public int paddingX;

    public StickerTextRenderer(Context context) {
        int[] attrs = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, 0, 0);
        // Reads the two line-spacing values from the context's theme defaults, falling back to 0
        // and 1.0.
        this.lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // Roughly 2 dp in pixels: densityDpi 480 gives round(960 / 160) = 6. The shadow radius and
        // offset reuse this value.
        this.strokeWidth = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    /**
     * z selects text mode when true and bitmap mode when false.
     */
    public final void draw(Canvas canvas, boolean z) {
        if (z) {
            StaticLayout staticLayout = this.textLayout;
            StaticLayout staticLayout2 = this.outlineLayout;
            if (staticLayout == null || staticLayout2 == null) {
                return;
            }
            // Saving and restoring around the translate keeps the offset out of the caller's later
            // drawing.
            int save = canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            // A fully transparent background colour skips the rectangle.
            if (Color.alpha(this.backgroundColor) > 0) {
                Paint paint = this.fillPaint;
                paint.setColor(this.backgroundColor);
                // The rectangle covers the layout's height and widens by paddingX on both sides:
                // width 200 with padding 10 spans x from -10 to 210.
                canvas.drawRect(-this.paddingX, 0.0f, staticLayout.getWidth() + this.paddingX, staticLayout.getHeight(), paint);
            }
            int effect = this.effectType;
            TextPaint textPaint = this.textPaint;
            if (effect == 1) {
                // The outline layout is drawn thickly in effectColor with round joins. The main
                // text is then painted over it in textColor below.
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.strokeWidth);
                textPaint.setColor(this.effectColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                staticLayout2.draw(canvas);
            } else if (effect == 2) {
                // This shadow remains on the paint for the main text draw and is cleared
                // afterwards.
                textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.effectColor);
            } else if (effect == 3 || effect == 4) {
                // two opposite shadows: white/effect color swapped between the two variants
                int secondColor = this.effectColor;
                // Effect 3 gives white to the up-left shadow and effectColor to the down-right
                // one. Effect 4 swaps the two colours.
                int raised = effect == 3 ? 1 : 0;
                int firstColor = raised != 0 ? -1 : secondColor;
                if (raised == 0) {
                    secondColor = -1;
                }
                // Each shadow is shifted by half the radius: a radius of 6 gives offsets of -3 and
                // +3.
                float f = this.shadowRadius / 2.0f;
                textPaint.setColor(this.textColor);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setShadowLayer(this.shadowRadius, -f, -f, firstColor);
                // The outline layout carries the first shadow, and the main layout drawn below
                // carries the second.
                staticLayout2.draw(canvas);
                textPaint.setShadowLayer(this.shadowRadius, f, f, secondColor);
            }
            // Colour and style are reset here because effect 1 left the paint stroking in
            // effectColor.
            textPaint.setColor(this.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            staticLayout.draw(canvas);
            // Clearing the shadow stops it from carrying into the next draw.
            textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(save);
            return;
        }
        // getClass throws a NullPointerException if the bounds or the bitmap is unset, before
        // anything is drawn.
        this.bitmapBounds.getClass();
        this.bitmap.getClass();
        // A null source rect means the whole bitmap is scaled into bitmapBounds.
        canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapBounds, this.bitmapPaint);
    }
}
