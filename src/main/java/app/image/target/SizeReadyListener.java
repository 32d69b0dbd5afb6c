/*
 * Pre-draw hook that waits until a view target has a usable width and height, then reports them
 * once to every queued SizeReadyCallback. It holds its target weakly and uses kind to tell which
 * of the two target classes it wraps; the two branches differ only in that class and the log tag.
 * After delivering, it unregisters the target's stored pre-draw listener and empties the callback
 * list.
 */
package app.image.target;

import android.util.Log;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.request.target.SizeReadyCallback;

public final class SizeReadyListener implements
        ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak so a registered listener does not keep the target alive; a collected target makes
     * onPreDraw a no-op.
     */
    public final WeakReference targetRef;
    /**
     * 0 means the referent is a CustomViewTarget, 1 a ViewTarget; onPreDraw casts by this.
     */
    public final int kind;

    public SizeReadyListener(CustomViewTarget target) {
        kind = 0;
        targetRef = new WeakReference(target);
    }

    public SizeReadyListener(ViewTarget target) {
        kind = 1;
        targetRef = new WeakReference(target);
    }

    @Override
    public final boolean onPreDraw() {
        if (kind == 0) {
            if (Log.isLoggable("CustomViewTarget", 2)) {
                Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }
            CustomViewTarget target = (CustomViewTarget) targetRef.get();
            if (target != null) {
                ArrayList callbacks = target.callbacks;
                if (!callbacks.isEmpty()) {
                    int width = target.getTargetWidth();
                    int height = target.getTargetHeight();
                    // Each side must be positive or Integer.MIN_VALUE; a 0 from computeDimension
                    // means not measured yet, so the listener stays registered and retries on the
                    // next draw.
                    boolean layoutOK = (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
                    if (layoutOK) {
                        // Iterates a copy so a callback that changes target.callbacks during
                        // onSizeReady cannot break the loop.
                        for (Iterator iterator = new ArrayList(callbacks).iterator(); iterator.hasNext(); ) {
                            SizeReadyCallback cb = (SizeReadyCallback) iterator.next();
                            cb.onSizeReady(width, height);
                        }
                        ViewTreeObserver observer = target.view.getViewTreeObserver();
                        if (observer.isAlive())
                            observer.removeOnPreDrawListener(target.preDrawListener);
                        target.preDrawListener = null;
                        callbacks.clear();
                    }
                }
            }
        } else {
            if (Log.isLoggable("ViewTarget", 2)) {
                Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
            }
            ViewTarget target = (ViewTarget) targetRef.get();
            if (target != null) {
                ArrayList callbacks = target.callbacks;
                if (!callbacks.isEmpty()) {
                    int width = target.getTargetWidth();
                    int height = target.getTargetHeight();
                    boolean layoutOK = (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
                    if (layoutOK) {
                        for (Iterator iterator = new ArrayList(callbacks).iterator(); iterator.hasNext(); ) {
                            SizeReadyCallback cb = (SizeReadyCallback) iterator.next();
                            cb.onSizeReady(width, height);
                        }
                        ViewTreeObserver observer = target.view.getViewTreeObserver();
                        if (observer.isAlive())
                            observer.removeOnPreDrawListener(target.preDrawListener);
                        target.preDrawListener = null;
                        callbacks.clear();
                    }
                }
            }
        }
        // Always true so the pending draw goes ahead.
        return true;
    }
}
