// Stands for Glide's StandardGifDecoder (glide gifdecoder internals): the buffers a GIF decode holds, and the pools they go back to.
package gifdecoder;

import android.graphics.Bitmap;

import pools.PoolHolder;

import java.nio.ByteBuffer;

public final class GifDecoder {
    public final PoolHolder pools;
    public ByteBuffer rawData;
    public byte[] block;
    public int[] pixels;
    public byte[] workingBuffer;
    public byte[] scratch;
    public Bitmap previousFrame;
    public Bitmap decodedBitmap;

    public GifDecoder(PoolHolder pools) {
        this.pools = pools;
    }
}
