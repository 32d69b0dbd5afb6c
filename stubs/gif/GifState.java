// Stands for Glide's GifFrameLoader (glide gif internals): the decoder, frame targets and first frame of a playing GIF.
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Only holds fields; unlike Glide's GifFrameLoader, nothing here loads frames or runs the frame
 * callbacks.
 */
public final class GifState {
    public final Object decoder;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final List frameCallbacks = new ArrayList();
    public Bitmap firstFrame;
    public int size;
    public boolean isLoading;
    public boolean isRecycled;
    public FrameTarget currentTarget;
    public FrameTarget nextTarget;
    public FrameTarget lastTarget;

    public GifState(Object decoder, RequestManager requestManager, BitmapPool bitmapPool, Bitmap firstFrame) {
        this.decoder = decoder;
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        this.firstFrame = firstFrame;
    }
}
