// Stands for Glide's Target (com.bumptech.glide.request.target) seen through the gallery's copy of the interface: every call
// is handed on to the Glide target.
package w6;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Each call goes on to the wrapped Glide target, but onResourceReady passes a null transition, so
 * the resource is shown without any transition Glide would otherwise run.
 */
public final class GlideTarget implements app.image.target.Target {
    public final com.bumptech.glide.request.target.Target target;

    public GlideTarget(com.bumptech.glide.request.target.Target target) {
        this.target = target;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResourceReady(Object resource) {
        target.onResourceReady(resource, null);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeSizeCallback(SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
