/*
 * Contract a load target implements: lifecycle callbacks from LifecycleListener, load-state
 * callbacks carrying placeholder or error drawables, request storage, and size reporting through
 * getSize and removeSizeCallback.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    void setRequest(Request request);

    void onResourceReady(Object resource);

    void onLoadFailed(Drawable errorDrawable);

    Request getRequest();

    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);
}
