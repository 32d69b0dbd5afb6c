package app.media;

import android.graphics.Bitmap;

/**
 * A bitmap handed from one screen to the editor; the editor empties it once the bitmap is shown.
 */
public final class BitmapHolder {
    public Bitmap bitmap;
}
