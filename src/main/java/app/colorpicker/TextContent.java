/*
 * Wraps a text or colour string as editor content with no image: both image getters return null
 * and isImage is false, so hasDrawable is false and getColor returns this text.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class TextContent implements EditorContent {
    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    @Override
    public final Bitmap getBitmap2() {
        return null;
    }

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean isImage() {
        return false;
    }
}
