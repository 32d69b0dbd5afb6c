// Stands for com.bumptech.glide.load.engine.Resource (glide, served).
package resource;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
