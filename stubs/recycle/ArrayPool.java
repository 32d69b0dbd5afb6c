// Stands for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (glide, served).
package recycle;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
