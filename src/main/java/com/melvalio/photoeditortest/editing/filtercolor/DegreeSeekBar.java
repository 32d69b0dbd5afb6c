/*
 * Draws a fixed ruler of 31 evenly spaced white vertical ticks, centred on the view's height, with
 * the middle tick twice as long as the others; it keeps no state beyond its paint and handles no
 * touches.
 */
package com.melvalio.photoeditortest.editing.filtercolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The adjust panel's degree ruler: a row of tick marks with a longer mark in the middle.
 */
public class DegreeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        // The stroke is 2 dp converted to pixels, so ticks keep the same physical thickness at any
        // screen density.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int ticks = 31;
        // Dividing by ticks + 1 leaves one step of margin at each end: a 320 px wide view gives a
        // step of 10 px, with ticks at x = 10 through 310.
        float step = width / (float) (ticks + 1);
        for (int i = 1; i <= ticks; i++) {
            float x = i * step;
            // (31 + 1) / 2 = 16 picks the 16th tick, which has 15 ticks on each side; it spans 80%
            // of the height, and every other tick spans 40%.
            float length = i == (ticks + 1) / 2 ? height * 0.8f : height * 0.4f;
            canvas.drawLine(x, (height - length) / 2f, x, (height + length) / 2f, paint);
        }
    }
}
