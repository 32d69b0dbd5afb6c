/*
 * Supplies a view outline for one of two view types. For a Chip it copies the chip drawable's
 * outline; for a CircleImageView it draws a circle over the image area. The kind set at
 * construction picks the case, and the stored view, not the one passed to getOutline, is cast to
 * the matching type.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.material.chip.ChipDrawable;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public int kind;
    public final View view;

    /**
     * kind 0 expects a Chip. Any other value expects a CircleImageView, or getOutline throws
     * ClassCastException.
     */
    public CircleOutlineProvider(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    public CircleOutlineProvider(CircleImageView circleImageView) {
        this(circleImageView, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        View view2 = this.view;
        switch (i) {
            case 0:
                ChipDrawable chipDrawable = (ChipDrawable) ((Chip) view2).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, the outline is made fully transparent, so it casts no
                    // shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                CircleImageView circleImageView = (CircleImageView) view2;
                if (circleImageView.isDisableCircularTransformation()) {
                    // When circular cropping is turned off, the outline falls back to the view's
                    // background.
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // roundOut grows the float square to whole pixels. Example: a 120x80 view with
                // padding 10 on every side gives a 60-pixel square at (30, 10, 90, 70) with corner
                // radius 30, which is a circle.
                borderRect(circleImageView).roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
        }
    }

    // The circle the image is drawn in: the largest centred square inside the padding, as
    // CircleImageView lays out its border (the library keeps that rect private).
    private static android.graphics.RectF borderRect(CircleImageView view) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int side = Math.min(width, height);
        float left = view.getPaddingLeft() + (width - side) / 2f;
        float top = view.getPaddingTop() + (height - side) / 2f;
        return new android.graphics.RectF(left, top, left + side, top + side);
    }
}
