/*
 * Subclasses Glide's RequestBuilder so every chainable call, from the option setters to the load
 * overloads, delegates to the superclass and casts the result back to GlideRequest. GlideRequests
 * creates instances in as(), passing its Glide instance, itself and its context. Builders from
 * that manager therefore stay of this type at runtime as options and a model are added.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls keep returning this type.
 */
public final class GlideRequest extends RequestBuilder {

    /**
     * Calls super.transform, which requires the transformation. The cast keeps the builder chain typed as
     * GlideRequest.
     */
    @Override
    public final BaseRequestOptions transform(Transformation target) {
        return (GlideRequest) super.transform(target);
    }

    @Override
    public final BaseRequestOptions useAnimationPool(boolean flag) {
        // As with the other overrides, the cast holds because Glide returns this builder or, once
        // auto-cloning is on, a clone of it.
        return (GlideRequest) super.useAnimationPool(flag);
    }

    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        // addListener appends to the listeners already set, while listener below replaces them all
        // with the given one.
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        // Merges the given options into this builder's own options.
        return (GlideRequest) super.apply(options);
    }

    public final RequestBuilder I_2() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        return (GlideRequest) super.listener(listener);
    }

    /**
     * P, Q and S go through load(Object), while R, O and N call their superclass counterparts.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(Integer model) {
        // Glide treats an Integer model as an Android resource id.
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(Uri model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(File model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(Bitmap model) {
        // Glide applies DiskCacheStrategy.NONE to a Bitmap model.
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder thumbnail(float sizeMultiplier) {
        // Also starts a thumbnail request for the same model at this fraction of the full size;
        // the value must lie between 0 and 1.
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @Override
    public final RequestBuilder load(String model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Maps to apply, so a and apply give the same result on a request.
     */
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * c_4, I_2 and clone all go through super.clone, so all three copy paths agree.
     */
    public final BaseRequestOptions c_4() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final RequestBuilder clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls whether source data, the decoded resource, both or neither go to the disk
        // cache.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy transformation) {
        // Sets how the image is sampled down toward the target size while decoding.
        return (GlideRequest) super.downsample(transformation);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        // Scales the image to fit inside the target while keeping its aspect ratio.
        return (GlideRequest) super.fitCenter();
    }

    /**
     * Locks this same instance and returns it without a copy.
     */
    @Override
    public final BaseRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        // Applies fitCenter only to resource types that have a matching transformation and skips
        // the rest.
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Fixes the load size in pixels instead of taking it from the target view.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        // Orders this load against others that Glide has pending.
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(com.bumptech.glide.load.Key cacheKey) {
        // Mixed into the cache key, so changing it makes earlier cached results miss.
        return (GlideRequest) super.signature(cacheKey);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Must lie between 0 and 1, or Glide throws IllegalArgumentException; the target size is
        // scaled by this value.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    // The passed flag is ignored; true is always used.
    @Override
    public final BaseRequestOptions skipMemoryCache(boolean isLenient) {
        return (GlideRequest) super.skipMemoryCache(true);
    }

    @Override
    public final BaseRequestOptions theme(final Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        // Sets the preferred bitmap configuration for decoding.
        return (GlideRequest) super.format(format);
    }

    /**
     * The four arguments are handed to the superclass unchanged.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
