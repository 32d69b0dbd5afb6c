/*
 * Asset loader like EditImageLoader, bound to the puzzle activity. It decodes named assets for the
 * native image library and recycles each bitmap once the library is done with it.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvalio.photoeditortest.activity.PuzzleActivity;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class PuzzleImageLoader implements CGENativeLibrary.LoadImageCallback {

    public final PuzzleActivity activity;

    public PuzzleImageLoader(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public final Bitmap loadImage(String str, Object obj) {
        Bitmap bitmap = null;
        // A null name becomes an empty path. Open or close failures leave null, and so does a
        // stream BitmapFactory cannot decode.
        try (InputStream open = this.activity.getAssets().open(str == null ? "" : str)) {
            bitmap = BitmapFactory.decodeStream(open);

        } catch (IOException unused) {
        }
        return bitmap;
    }

    @Override
    public final void loadImageOK(Bitmap bitmap, Object obj) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // A recycled bitmap must not be drawn afterwards; null arguments throw before recycling.
        bitmap.recycle();
    }
}
