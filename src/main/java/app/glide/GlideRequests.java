package app.glide;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link GlideRequest} builders and keeps its options as {@link GlideOptions}.
 */
public final class GlideRequests extends RequestManager {

    /**
     * Every builder from this manager is a GlideRequest, built with this manager and the requested
     * resource class.
     */
    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new GlideRequest(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    public final RequestBuilder load(Uri model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(Bitmap model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(File model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(Integer model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final RequestBuilder load(String model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options of another class are first merged into a fresh GlideOptions, so the stored options are
        // only ever GlideOptions.
        if (!(options instanceof GlideOptions)) {
            options = new GlideOptions().apply(options);
        }
        // The superclass stores an auto-cloning copy under its lock, so any code that also locks
        // on this sees a complete value.
        super.setRequestOptions(options);
    }

    protected GlideRequests() {
        super(null, null, null, null);
    }
}
