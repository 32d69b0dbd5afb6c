package background;

import android.graphics.drawable.Drawable;

/**
 * One background choice: a colour (isColor), a drawable resource (value holds the id) or a
 * drawable taken from the puzzle pieces.
 */
public final class BackgroundItem {
    public final boolean isColor;
    public final int value;
    public final String name;
    public final Drawable drawable;

    /** A solid colour; the third argument only selects this constructor. */
    public BackgroundItem(int color, String name, int unused) {
        this.isColor = true;
        this.value = color;
        this.name = name;
        this.drawable = null;
    }

    /** A drawable resource such as a gradient. */
    public BackgroundItem(int resId, String name) {
        this.isColor = false;
        this.value = resId;
        this.name = name;
        this.drawable = null;
    }

    /** A ready drawable, e.g. a piece image used as a blurred background. */
    public BackgroundItem(Drawable drawable) {
        this.isColor = false;
        this.value = 0;
        this.name = "";
        this.drawable = drawable;
    }
}
