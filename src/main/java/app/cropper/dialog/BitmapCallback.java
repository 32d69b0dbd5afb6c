/*
 * Receives the bitmap the crop dialog produced, called just before the dialog dismisses.
 */
package app.cropper.dialog;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
