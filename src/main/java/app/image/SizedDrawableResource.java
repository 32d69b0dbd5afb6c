/*
 * Completes the drawable resource with class, byte size, release and pre-draw steps, acting on any
 * drawable when kind is 0 and on a GifDrawable otherwise. For a GIF the size sums the decoder's
 * buffers and the state size. recycle stops the animation, clears the three frame targets through
 * the RequestManager and returns arrays and bitmaps to their pools. initialize asks the platform
 * to prepare a bitmap before its first draw.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import gifdecoder.GifDecoder;

import recycle.ArrayPool;
import recycle.BitmapPool;

import gif.FrameTarget;
import gif.GifDrawable;
import gif.GifState;

import pools.PoolHolder;

public final class SizedDrawableResource extends DrawableResource {
    // 0: any drawable, otherwise a GifDrawable
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.kind = i;
    }

    @Override // engine.Resource
    public final Class getResourceClass() {
            switch (kind) {
                case 0:
                    return drawable.getClass();
                default:
                    return GifDrawable.class;
            }
    }

    @Override // engine.Resource
    public final int getSize() {
        switch (kind) {
            case 0: {
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Four bytes per pixel: a 100x50 drawable gives 20000. Math.max keeps the result
                // at least 1 when intrinsic sizes are -1 or 0, e.g. -1 x 100 x 4 = -400 becomes 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            }
            default:
                GifState gifState = ((GifDrawable) drawable).state.gifState;
                GifDecoder gifDecoder = (GifDecoder) gifState.decoder;
                // Raw data limit plus block length, then four bytes per int pixel: limit 10000,
                // block 256 and 4096 pixels give 16384 + 10256 + gifState.size.
                int limit = gifDecoder.rawData.limit() + gifDecoder.block.length;
                return (gifDecoder.pixels.length * 4) + limit + gifState.size;
        }
    }

    @Override // engine.Resource
    public final void recycle() {
              switch (kind) {
                case 0:
                    return;
                default:
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    // Playback stops before the drawable is marked recycled.
                    gifDrawable.stop();
                    gifDrawable.isRecycled = true;
                    GifState gifState = gifDrawable.state.gifState;
                    gifState.frameCallbacks.clear();
                    Bitmap bitmap = gifState.firstFrame;
                    // Nulling firstFrame after pooling it means a second recycle puts nothing into
                    // the pool again.
                    if (bitmap != null) {
                        gifState.bitmapPool.put(bitmap);
                        gifState.firstFrame = null;
                    }
                    gifState.isLoading = false;
                    FrameTarget frameTarget = gifState.currentTarget;
                    RequestManager requestManager = gifState.requestManager;
                    // Each of the three frame targets is cleared through the request manager and
                    // then nulled, in current, next, last order.
                    if (frameTarget != null) {
                        requestManager.clear(frameTarget);
                        gifState.currentTarget = null;
                    }
                    FrameTarget frameTarget2 = gifState.nextTarget;
                    if (frameTarget2 != null) {
                        requestManager.clear(frameTarget2);
                        gifState.nextTarget = null;
                    }
                    FrameTarget frameTarget3 = gifState.lastTarget;
                    if (frameTarget3 != null) {
                        requestManager.clear(frameTarget3);
                        gifState.lastTarget = null;
                    }
                    GifDecoder gifDecoder = (GifDecoder) gifState.decoder;
                    gifDecoder.previousFrame = null;
                    byte[] bArr = gifDecoder.block;
                    PoolHolder poolHolder = gifDecoder.pools;
                    // block, pixels and scratch go back to the array pool only when the pool
                    // holder has one; the decoded bitmap goes to the bitmap pool without that
                    // check.
                    if (bArr != null) {
                        ArrayPool arrayPool = (ArrayPool) poolHolder.arrayPool;
                        if (arrayPool != null) {
                            arrayPool.put(bArr);
                        }
                    }
                    int[] iArr = gifDecoder.pixels;
                    if (iArr != null) {
                        ArrayPool arrayPool2 = (ArrayPool) poolHolder.arrayPool;
                        if (arrayPool2 != null) {
                            arrayPool2.put(iArr);
                        }
                    }
                    Bitmap bitmap2 = gifDecoder.decodedBitmap;
                    if (bitmap2 != null) {
                        ((BitmapPool) poolHolder.bitmapPool).put(bitmap2);
                    }
                    gifDecoder.decodedBitmap = null;
                    gifDecoder.rawData = null;
                    gifDecoder.workingBuffer = null;
                    byte[] bArr2 = gifDecoder.scratch;
                    if (bArr2 != null) {
                        ArrayPool arrayPool3 = (ArrayPool) poolHolder.arrayPool;
                        if (arrayPool3 != null) {
                            arrayPool3.put(bArr2);
                        }
                    }
                    // The state is flagged recycled only after every buffer and target has been
                    // released.
                    gifState.isRecycled = true;
                    return;
            }
    }

    @Override // engine.Initializable
    public final void initialize() {
        switch (kind) {
            // Only kind 1 takes this branch, so a GIF resource with another nonzero kind reaches
            // default and is still found by the instanceof GifDrawable test. firstFrame must be
            // non-null, which recycle no longer ensures once it has run.
            case 1:
                ((GifDrawable) drawable).state.gifState.firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable2 = drawable;
                Bitmap bitmap;
                if (drawable2 instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable2).getBitmap();
                } else {
                    // Drawables that are neither bitmap nor GIF have no bitmap to prepare.
                    if (!(drawable2 instanceof GifDrawable)) {
                        return;
                    }
                    bitmap = ((GifDrawable) drawable2).state.gifState.firstFrame;
                }
                bitmap.prepareToDraw();
                return;
        }
    }
}
