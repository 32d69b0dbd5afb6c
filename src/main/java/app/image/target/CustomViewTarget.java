/*
 * Works out the pixel size an image should be loaded at for an ImageView, one axis at a time.
 * getTargetWidth and getTargetHeight gather padding, the layout-param size and the measured size
 * and hand them to computeDimension, which returns a positive size or 0 while the size is not yet
 * known. SizeReadyListener reads these sizes on each pre-draw and, once both are usable, reports
 * them to the callbacks queued here, then clears the queue and the stored listener.
 */
package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

import app.util4.AppUtils;

public final class CustomViewTarget {
    public final View view;

    /**
     * Pending SizeReadyCallback objects; SizeReadyListener notifies a copy of them and then
     * empties this list once a size is ready.
     */
    public final ArrayList callbacks = new ArrayList();
    public SizeReadyListener preDrawListener;
    /**
     * Largest screen side, cached on the first WRAP_CONTENT fallback and shared by every instance
     * of this class; ViewTarget keeps its own copy.
     */
    public static Integer screenDimension;

    public final int getTargetHeight() {
        View view = this.view;
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        int viewSize = view.getHeight();
        return computeDimension(viewSize, layoutParamSize, padding);
    }

    public final int computeDimension(int viewSize, int layoutParamSize, int paddingSize) {
        int adjustedParamSize = layoutParamSize - paddingSize;
        // Example: layout height 300 with 20 padding returns 280; MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) go negative here and fall through.
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }

        // Fall back to the measured view size minus padding.
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        View view = this.view;
        // Only a settled layout with WRAP_CONTENT (-2) on this axis gets the screen size; e.g. a
        // 1080x2340 display yields 2340, with no padding taken off.
        if (!view.isLayoutRequested() && layoutParamSize == -2) {
            if (Log.isLoggable("CustomViewTarget", 4)) {
                Log.i(
                        "CustomViewTarget",
                        "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the"
                                + " size of this device's screen dimensions. If you want to load the"
                                + " original image and are ok with the corresponding memory cost and"
                                + " OOMs (depending on the input size), use"
                                + " .override(Target.SIZE_ORIGINAL). Otherwise, use"
                                + " LayoutParams.MATCH_PARENT, set layout_width and layout_height"
                                + " to fixed dimension, or use .override() with fixed dimensions.");
            }

            // WRAP_CONTENT: use the largest screen dimension, computed once.
            Context context = view.getContext();
            if (screenDimension == null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                AppUtils.requireNonNull(wm);
                Display display = wm.getDefaultDisplay();
                Point displayDimensions = new Point();
                display.getSize(displayDimensions);
                screenDimension = Math.max(displayDimensions.x, displayDimensions.y);
            }
            return screenDimension;
        } else {
            // Size is not known yet.
            return 0;
        }
    }

    public final int getTargetWidth() {
        View view = this.view;
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        int viewSize = view.getWidth();
        return computeDimension(viewSize, layoutParamSize, padding);
    }

    public CustomViewTarget(ImageView view) {
        super();
        this.view = view;
    }
}
