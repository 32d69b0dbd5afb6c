/*
 * Subclasses Glide's RequestOptions so that each chainable setter delegates to the superclass and
 * casts the result back, keeping the object returned at runtime a GlideOptions. GlideRequests
 * turns any options it receives into a GlideOptions through apply before storing them.
 */
package app.glide;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Calls super.transform, which requires the transformation. The cast keeps a chained call typed as GlideOptions.
     */
    @Override
    public final RequestOptions transform(Transformation target) {
        return (GlideOptions) super.transform(target);
    }

    @Override
    public final RequestOptions useAnimationPool(boolean flag) {
        // The cast holds because Glide returns either this instance or, after autoClone, a clone
        // of it, and a clone keeps the runtime class.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public final GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        // Copies the options set on the argument into this instance; GlideRequests relies on this
        // to convert plain RequestOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public final RequestOptions autoClone() {
        // After this call, each mutating call acts on a fresh clone and returns it instead of
        // changing this instance, so callers must keep the returned value.
        return (GlideOptions) super.autoClone();
    }

    public final RequestOptions c_4() {
        return (GlideOptions) super.clone();
    }

    /**
     * Both go through super.clone, so clone and c_4 give the same kind of copy.
     */
    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy transformation) {
        return (GlideOptions) super.downsample(transformation);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Locks this same instance and returns it. It makes no copy.
     */
    @Override
    public final RequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        // Optional transformations apply only to resource types they support and are skipped for
        // other types instead of failing.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions override(int width, int height) {
        // Target size in pixels for the loaded resource.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public final RequestOptions set(Option option, Object value) {
        // Stores one typed value for whichever decoder or encoder reads that Option.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public final RequestOptions signature(Key cacheKey) {
        // The key is mixed into the cache key, so a new signature makes Glide miss entries cached
        // under the old one.
        return (GlideOptions) super.signature(cacheKey);
    }

    @Override
    public final RequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1 here and throws IllegalArgumentException
        // otherwise.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean isLenient) {
        return (GlideOptions) super.skipMemoryCache(isLenient);
    }

    @Override
    public final RequestOptions theme(
                                        final Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public final RequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }
}
