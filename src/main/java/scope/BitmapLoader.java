package scope;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Loads the frames of a new animation. Glide decodes the image, scaled down to about 720 px so
 * the GIF stays a sensible size.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    // Blocks until the bitmap is decoded, so it is called off the main thread.
    public static Bitmap loadBitmap(Context context, Uri uri) throws Exception {
        return Glide.with(context).asBitmap().load(uri).submit(720, 720).get();
    }
}
