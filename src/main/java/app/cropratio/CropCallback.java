/*
 * Receives the bitmap that CropResultDelivery reports before it closes the crop dialog.
 */
package app.cropratio;

import android.graphics.Bitmap;

public interface CropCallback {
    public void onCropped(Bitmap bitmap);
}
