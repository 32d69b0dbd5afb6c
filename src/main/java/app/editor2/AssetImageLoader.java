/*
 * Supplies bitmaps to the native image-filter library by reading the named files from the hosting
 * activity's assets. It then recycles each bitmap when the library reports that it has finished
 * with it. The two callbacks form a pair: a bitmap returned by loadImage is expected back in
 * loadImageOK, and after that it must not be used.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class AssetImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final EditorFragment fragment;

    public AssetImageLoader(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        // Starts as null, so a detached fragment, a missing asset and a decode failure all end in
        // a null result.
        Bitmap bitmap = null;
        try {
            Context context = this.fragment.getActivity();
            AssetManager assets;
            // getActivity gives null once the fragment is detached, and then no stream is opened.
            // A null name is opened as the empty path.
            InputStream stream = context != null && (assets = context.getAssets()) != null ? assets.open(name == null ? "" : name) : null;
            bitmap = BitmapFactory.decodeStream(stream);
            if (stream != null) {
                // The stream is closed only after decoding, because decodeStream reads from it.
                stream.close();
            }
            return bitmap;
        }
        catch (IOException exception) {
            // a missing asset yields no bitmap
        }
        return bitmap;
    }

    @Override
    public void loadImageOK(Bitmap bitmap, Object object) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(object, "obj");
        // Recycling frees the pixel memory at once, so no other holder may draw or read this
        // bitmap afterwards.
        bitmap.recycle();
    }
}
