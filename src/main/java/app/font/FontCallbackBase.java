package app.font;

import android.graphics.Typeface;

import androidx.concurrent.futures.AbstractResolvableFuture;

import app.common.GalleryUtils;

/**
 * Base of the font callbacks: a GalleryUtils whose font hooks are the ones the font code calls
 * (onSelectionChanged for a failed load, onTypefaceChanged and onTypefaceStyleChanged for a
 * loaded font). The merged class's other hooks mean nothing for a font callback and do nothing.
 */
public abstract class FontCallbackBase extends GalleryUtils {
    public FontCallbackBase() {
        super();
    }

    public FontCallbackBase(int flags) {
        super(flags);
    }

    @Override
    public void onLoadFailed(int reason) {
        onSelectionChanged(reason);
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        onTypefaceChanged(typeface);
    }

    @Override
    public void onTypefaceApplied(Typeface typeface, boolean applied) {
        onTypefaceStyleChanged(typeface, applied);
    }

    @Override
    public boolean arePayloadsEqual(AbstractResolvableFuture future, Object asset, Object existing) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(AbstractResolvableFuture future, Object expected, Object update) {
        return false;
    }

    @Override
    public boolean replaceListeners(AbstractResolvableFuture future, Object expected, Object update) {
        return false;
    }

    @Override
    public boolean onIsDifferent(int first, int second) {
        return false;
    }

    @Override
    public boolean isSameItem(int first, int second) {
        return false;
    }

    @Override
    public void onItemSwapped(Object waiter, Object next) {
    }

    @Override
    public void setWaiterThread(Object waiter, Thread thread) {
    }

    @Override
    public void handlePoint(float x, float y, Object target) {
    }

    @Override
    public int getStartValue() {
        return 0;
    }

    @Override
    public int getEndValue() {
        return 0;
    }
}
