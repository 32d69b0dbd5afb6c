/*
 * Reads the ColorSettings once in the constructor to set up the paints, the font and a fixed width
 * and height. Later changes to those settings reach the drawing only through the background flags,
 * the radius and the alphas, which drawContent reads each time. drawContent paints the optional
 * rounded box first and then the text inset by the padding, both faded by the sticker's alpha.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;

import app.colorpicker.ColorSettings;

/**
 * A text sticker drawn from the text editor's ColorSettings: text, colour, size, font from
 * assets/fonts, shadow and an optional rounded background.
 */
public final class ColorSticker extends Sticker {
    public final ColorSettings colorSettings;
    // The frame colour while the sticker is being handled.
    public int color;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final float padding;

    public ColorSticker(Context context, ColorSettings colorSettings) {
        this.colorSettings = colorSettings;
        // Empty or null text becomes one space, so the text still has a measurable width.
        this.text = TextUtils.isEmpty(colorSettings.text) ? " " : colorSettings.text;
        float density = context.getResources().getDisplayMetrics().density;
        // A size of zero or less falls back to 30 sp.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                colorSettings.textSize > 0 ? colorSettings.textSize : 30, context.getResources().getDisplayMetrics()));
        textPaint.setColor(colorSettings.textColor);
        textPaint.setAlpha(colorSettings.textAlpha);
        // A text-specific shader takes precedence over the general one.
        if (colorSettings.textShader != null) {
            textPaint.setShader(colorSettings.textShader);
        } else if (colorSettings.shader != null) {
            textPaint.setShader(colorSettings.shader);
        }
        // fontName wins over fontFileName. A font that fails to load from assets falls back to the
        // default typeface.
        String font = colorSettings.fontName != null ? colorSettings.fontName : colorSettings.fontFileName;
        if (font != null) {
            try {
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
            } catch (RuntimeException e) {
                textPaint.setTypeface(Typeface.DEFAULT);
            }
        }
        if (colorSettings.shadow != null) {
            textPaint.setShadowLayer(colorSettings.shadow.radius, colorSettings.shadow.dx,
                    colorSettings.shadow.dy, colorSettings.shadow.color);
        }
        backgroundPaint.setColor(colorSettings.backgroundColor);
        backgroundPaint.setAlpha(colorSettings.backgroundAlpha);
        padding = colorSettings.paddingWidth * density;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The cast truncates and the extra 1 covers the dropped fraction: text 100.4 px wide with
        // 8 px padding gives (int) 116.4 + 1 = 117.
        width = (int) (textPaint.measureText(text) + 2 * padding) + 1;
        height = (int) (metrics.descent - metrics.ascent + 2 * padding) + 1;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas, int alpha) {
        if (colorSettings.showBackground || colorSettings.hasBackground || colorSettings.backgroundEnabled) {
            // Both alphas are on the 0 to 255 scale and are combined in integer math: background
            // alpha 200 at sticker alpha 128 gives 200 * 128 / 255 = 100.
            backgroundPaint.setAlpha(colorSettings.backgroundAlpha * alpha / 255);
            canvas.drawRoundRect(new RectF(0, 0, width, height), colorSettings.backgroundRadius,
                    colorSettings.backgroundRadius, backgroundPaint);
        }
        textPaint.setAlpha(colorSettings.textAlpha * alpha / 255);
        // The ascent is negative, so subtracting it puts the baseline below the top padding:
        // ascent -28 with padding 8 puts the baseline at y 36.
        canvas.drawText(text, padding, padding - textPaint.getFontMetrics().ascent, textPaint);
    }
}
