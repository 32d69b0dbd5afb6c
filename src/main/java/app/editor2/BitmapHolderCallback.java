/*
 * Receives a rendered bitmap and stores it in index 0 of an array the caller supplies, so the code
 * holding that array can read the result after the callback fires. The type given to the
 * constructor only decides which log line, if any, comes with the store. Every branch writes the
 * same slot.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.output.BitmapResultCallback;

public final class BitmapHolderCallback implements BitmapResultCallback {
    /**
     * Shared with the caller and only index 0 is written, so the array needs a length of at least
     * one.
     */
    public final Bitmap[] callbackBitmap;
    public final int type;

    public BitmapHolderCallback(Bitmap[] bitmaps, int n) {
        this.type = n;
        this.callbackBitmap = bitmaps;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        int n = this.type;
        Bitmap[] bitmapArray = this.callbackBitmap;
        // Type 0 leaves the switch and runs the logging store below. Types 2 and 5, and any value
        // not listed, store without logging.
        switch (n) {
            default: {
                bitmapArray[0] = bitmap;
                return;
            }
            case 5: {
                bitmapArray[0] = bitmap;
                return;
            }
            case 4: {
                qf.w_2.k0("saveTextOutput onBitmapReady:" + bitmap);
                bitmapArray[0] = bitmap;
                return;
            }
            case 3: {
                qf.w_2.k0("saveStickersOutput onBitmapReady:" + bitmap);
                bitmapArray[0] = bitmap;
                return;
            }
            case 2: {
                bitmapArray[0] = bitmap;
                return;
            }
            case 1: {
                qf.w_2.k0("saveBrushResult onBitmapReady:" + bitmap);
                bitmapArray[0] = bitmap;
                return;
            }
            case 0: 
        }
        qf.w_2.k0("saveStickersOutput onBitmapReady:" + bitmap);
        bitmapArray[0] = bitmap;
    }
}
