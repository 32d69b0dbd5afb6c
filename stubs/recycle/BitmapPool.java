// Stands for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (glide, served).
package recycle;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
