// Stands for com.bumptech.glide.load.engine.Resource (glide, served).
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
