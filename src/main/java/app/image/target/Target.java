package app.image.target;

import android.graphics.drawable.Drawable;

import u6.i_2;
import w6.c_2;

/**
 * Load lifecycle callbacks. The size is requested asynchronously through getSize and can be
 * withdrawn with removeSizeCallback.
 */
public interface Target extends i_2 {

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    void setRequest(c_2 request);

    void onResourceReady(Object resource);

    void onLoadFailed(Drawable errorDrawable);

    c_2 getRequest();

    void getSize(ApplyFilterLambda cb);

    void removeSizeCallback(ApplyFilterLambda cb);
}
