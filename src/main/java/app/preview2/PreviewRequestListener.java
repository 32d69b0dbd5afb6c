package app.preview2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener under the preview's names: a is told of a failed load, e of a ready
 * resource. Neither consumes the event, so Glide still updates the target itself.
 */
public abstract class PreviewRequestListener implements RequestListener<Drawable> {
    public abstract boolean a(GlideException glideException, Target target);

    public abstract void e(Object resource, Object model, Target target, DataSource dataSource);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return a(e, target);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        e(resource, model, target, dataSource);
        return false;
    }
}
