package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * isImage tells which accessors carry data. Each implementation returns null from the accessors of
 * the other kind.
 */
public interface EditorContent {
    Bitmap getBitmap2();

    Drawable getDrawable();

    String getText();

    boolean isImage();

    // The swatch pager's names: an image page shows the drawable, else the colour string.
    default boolean hasDrawable() {
        return isImage();
    }

    default String getColor() {
        return getText();
    }
}
