/*
 * Wraps an image drawable as editor content, keeping the drawable and its bitmap together; getText
 * is always null and isImage always true, so the interface's hasDrawable default reports true.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapContent implements EditorContent {
    public final Bitmap bitmap;
    public final Drawable drawable;

    /**
     * The drawable must be a BitmapDrawable with a non-null bitmap: any other drawable type fails
     * the cast, and a null bitmap fails the null check, so construction throws rather than storing
     * half an object.
     */
    public BitmapContent(Drawable drawable) {
        this.drawable = drawable;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
        this.bitmap = bitmap;
    }

    @Override
    public final Bitmap getBitmap2() {
        return this.bitmap;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final String getText() {
        return null;
    }

    @Override
    public final boolean isImage() {
        return true;
    }
}
