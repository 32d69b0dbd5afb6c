// Stands for ML Kit's SubjectSegmentationResult (obfuscated zd.a_2): b is the foreground mask bitmap, null when none was found.
package zd;

import android.graphics.Bitmap;

public final class a_2 {
    public final Bitmap b;

    public a_2(Bitmap b) {
        this.b = b;
    }
}
