package app.glide;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.l_2;
import com.bumptech.glide.o_2;

import java.io.File;

import w6.g_2;

/**
 * Request manager that hands out {@link GlideRequest} builders and keeps its options as {@link GlideOptions}.
 */
public final class GlideRequests extends o_2 {

    /**
     * Every builder from this manager is a GlideRequest, built with this manager and the requested
     * resource class.
     */
    @Override
    public final l_2 a(Class resourceClass) {
        return new GlideRequest(x, this, resourceClass, y);
    }

    @Override
    public final l_2 e() {
        return (GlideRequest) super.e();
    }

    @Override
    public final l_2 k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final l_2 o(Uri model) {
        return (GlideRequest) super.o(model);
    }

    @Override
    public final l_2 n(Bitmap model) {
        return (GlideRequest) super.n(model);
    }

    @Override
    public final l_2 p(File model) {
        return (GlideRequest) super.p(model);
    }

    @Override
    public final l_2 q(Integer model) {
        return (GlideRequest) super.q(model);
    }

    @Override
    public final l_2 r(String model) {
        return (GlideRequest) super.r(model);
    }

    @Override
    public final void t(g_2 options) {
        // Options of another class are first merged into a fresh GlideOptions, so L only ever
        // receives GlideOptions.
        if (!(options instanceof GlideOptions)) {
            options = new GlideOptions().a(options);
        }
        // L is assigned under this lock, so any code that also locks on this sees a complete
        // value.
        synchronized (this) {
            L = (g_2) ((g_2) options.c_4()).b();
        }
    }

    protected GlideRequests() {
        super(null, null, null, null);
    }
}
