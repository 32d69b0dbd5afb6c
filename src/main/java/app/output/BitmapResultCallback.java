package app.output;

import android.graphics.Bitmap;

/** Receives a bitmap the editor view produced; null when none could be made. */
public interface BitmapResultCallback {
    void onBitmapReady(Bitmap bitmap);
}
