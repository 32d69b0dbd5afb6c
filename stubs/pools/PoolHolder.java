// Stands for Glide's GifBitmapProvider (glide gif internals): the array and bitmap pools a GIF decoder takes its buffers from.
package pools;

public final class PoolHolder {
    public final Object arrayPool;
    public final Object bitmapPool;

    public PoolHolder(Object bitmapPool, Object arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
