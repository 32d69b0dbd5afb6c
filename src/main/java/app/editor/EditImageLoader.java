/*
 * Supplies bitmaps to the native image library by decoding named files from the edit activity's
 * assets. It recycles each bitmap once the library reports it is done with it. A missing or
 * unreadable asset yields null instead of an exception.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvalio.photoeditortest.activity.EditImageActivity;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class EditImageLoader implements CGENativeLibrary.LoadImageCallback {

    public final EditImageActivity activity;

    public EditImageLoader(EditImageActivity editImageActivity) {
        this.activity = editImageActivity;
    }

    /**
     * Opens the named asset and decodes it. A null name is replaced by an empty path. An
     * IOException from opening or closing the stream leaves the result null, and so does a stream
     * BitmapFactory cannot decode.
     */
    @Override
    public final Bitmap loadImage(String str, Object obj) {

        Bitmap bitmap = null;
        try {
            try (InputStream open = this.activity.getAssets().open(str == null ? "" : str)) {
                Bitmap decodeStream = BitmapFactory.decodeStream(open);
                bitmap = decodeStream;
            }
        } catch (IOException unused) {
        }
        return bitmap;
    }

    /**
     * Called after the library has used the bitmap. Recycling frees its pixel memory, so the
     * bitmap must not be drawn again. A null bitmap or null tag throws before anything is
     * recycled.
     */
    @Override
    public final void loadImageOK(Bitmap bitmap, Object obj) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(obj, "obj");
        bitmap.recycle();
    }
}
