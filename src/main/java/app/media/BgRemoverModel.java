package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

/**
 * Mutable fields with value equality. Changing a field while the model is a hash key or set member
 * changes its hash.
 */
public final class BgRemoverModel {
    public Bitmap currentBitmap;
    public Bitmap bgBitmap;
    public float fgConfidence;
    // The editor's names: the photo as loaded, the shared preview, the cut-out result, the
    // segmentation accuracy slider and the thumbnail size the share task reads.
    public Bitmap originalBitmap;
    public Bitmap previewBitmap;
    public Bitmap editedImage;
    public float accuracy = 0.75f;
    public float thumbSize;

    // The picture under the cut-out that the background tools fall back to.
    public Bitmap bitmap;

    public BgRemoverModel() {
        currentBitmap = null;
        bgBitmap = null;
        fgConfidence = 0.75f;
    }

    @Override
    public final String toString() {
        return "BgRemoverModel(currentBitmap=" + currentBitmap + ", bgBitmap=" + bgBitmap + ", fgConfidence=" + fgConfidence + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BgRemoverModel)) return false;
        BgRemoverModel model = (BgRemoverModel) other;
        if (!Intrinsics.areEqual(currentBitmap, model.currentBitmap)) return false;
        if (!Intrinsics.areEqual(bgBitmap, model.bgBitmap)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with Float.hashCode.
        return Float.compare(fgConfidence, model.fgConfidence) == 0;
    }

    @Override
    public final int hashCode() {
        int result = currentBitmap != null ? currentBitmap.hashCode() : 0;
        result = 31 * result + (bgBitmap != null ? bgBitmap.hashCode() : 0);
        result = 31 * result + Float.hashCode(fgConfidence);
        return result;
    }
}
