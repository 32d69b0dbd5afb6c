package app.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import app.outline.e_2;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public int kind;
    public final View view;

    /**
     * kind 0 expects a Chip and any other value a CircleImageView. The one-argument constructor
     * uses 1.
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
        // The shape comes from the stored view. The view parameter is passed only to BACKGROUND.
        int i = this.kind;
        View view2 = this.view;
        switch (i) {
            case 0:
                e_2 chipDrawable = ((Chip) view2).G;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, a fully transparent outline is set.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                CircleImageView circleImageView = (CircleImageView) view2;
                if (circleImageView.V) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // roundOut grows the bounds to whole pixels. A radius of half the width gives a
                // circle only when the rect is square.
                circleImageView.y.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
        }
    }
}
