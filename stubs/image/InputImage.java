// Stands for ML Kit's InputImage (obfuscated fields): b is the width, c the height.
package image;

import android.graphics.Bitmap;

public final class InputImage {
    public final Bitmap a;
    public final int b;
    public final int c;

    public InputImage(Bitmap bitmap) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }
}
