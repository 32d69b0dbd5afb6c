// Stands for Glide's RequestListener (com.bumptech.glide.request) as the gallery's listeners implement it, under both
// names the code uses: a / onLoadFailed for a failed load, e / onResourceReady for a loaded resource. Glide's own two
// callbacks are handed on to them, so a listener can be given straight to RequestBuilder.listener.
package w6;

import app.cache.key.DataSource;
import app.cache.key.FileTaskListener;
import app.image.target.Target;

import i6.GlideException;

@SuppressWarnings("rawtypes")
public interface RequestListener extends com.bumptech.glide.request.RequestListener {
    default boolean a(GlideException exception, Target target) {
        return onLoadFailed(exception, target);
    }

    default boolean onLoadFailed(GlideException exception, Target target) {
        return false;
    }

    default void e(Object resource, Object model, Target target, DataSource dataSource) {
        onResourceReady(resource, model, target, dataSource == null ? null : FileTaskListener.valueOf(dataSource.name()));
    }

    default void onResourceReady(Object resource, Object model, Target target, FileTaskListener dataSource) {
    }

    @Override
    default boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model,
            com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return a(exception == null ? null : new GlideException(exception.getMessage(), exception), new GlideTarget(target));
    }

    // false leaves showing the resource to the target, as Glide's default does
    @Override
    default boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target,
            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        e(resource, model, new GlideTarget(target), dataSource == null ? null : DataSource.valueOf(dataSource.name()));
        return false;
    }
}
