package com.melvalio.photoeditortest.customviews.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator of three dots turning around the view's center. initView places the dots
 * once the view has its size.
 */
public class AllianceLoader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float orbit;
    private float dotRadius;
    private float angle;

    public AllianceLoader(Context context) {
        super(context);
    }

    public AllianceLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A 120x120 view gives dots of radius 12 on a circle of radius 36 around (60, 60).
    public static void initView(AllianceLoader loader) {
        loader.centerX = loader.getWidth() / 2.0f;
        loader.centerY = loader.getHeight() / 2.0f;
        float side = Math.min(loader.getWidth(), loader.getHeight());
        loader.dotRadius = side / 10.0f;
        loader.orbit = side / 2.0f - 2.0f * loader.dotRadius;
        loader.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 3; i++) {
            double a = Math.toRadians(angle + i * 120.0);
            canvas.drawCircle(centerX + (float) (orbit * Math.cos(a)), centerY + (float) (orbit * Math.sin(a)), dotRadius, paint);
        }
        angle = (angle + 6.0f) % 360.0f;
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
