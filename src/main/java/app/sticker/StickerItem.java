package app.sticker;

import android.graphics.drawable.Drawable;

/**
 * A handle icon drawn at one corner of the selected sticker. gravity: 0 top-left, 1 top-right,
 * 2 bottom-left, 3 bottom-right.
 */
public final class StickerItem {
    public final Drawable drawable;
    public final int gravity;
    public final String tag;
    public StickerAction action;

    public StickerItem(Drawable drawable, int gravity, String tag) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.tag = tag;
    }
}
