// Stands for com.bumptech.glide.load.resource.gif.GifDrawable (glide, served), with the state and recycled flag the app's resource code reads.
package gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class GifDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable {
    public final GifDrawableState state;
    public boolean isRecycled;

    public GifDrawable(Context context, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder,
                       Transformation<Bitmap> frameTransformation, int targetFrameWidth,
                       int targetFrameHeight, Bitmap firstFrame, GifDrawableState state) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
        this.state = state;
    }
}
