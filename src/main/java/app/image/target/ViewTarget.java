/*
 * Same size logic as CustomViewTarget but for any View: getTargetWidth and getTargetHeight pass
 * padding, layout-param size and measured size to computeDimension, which prefers the layout
 * param, then the measured size, then the screen size for WRAP_CONTENT, else 0. A
 * SizeReadyListener built with this target polls these sizes before each draw, delivers them to
 * the queued callbacks and then detaches the listener stored in preDrawListener.
 */
package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import app.util4.AppUtils;

public final class ViewTarget {
    public SizeReadyListener preDrawListener;
    public final View view;

    /**
     * Screen-size cache separate from CustomViewTarget's, filled on the first WRAP_CONTENT
     * fallback of any ViewTarget and reused after that.
     */
    public static Integer screenDimension;

    public final int computeDimension(int viewSize, int layoutParamSize, int paddingSize) {
        int adjustedParamSize = layoutParamSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }

        // Fall back to the measured view size minus padding.
        int adjustedViewSize = viewSize - paddingSize;
        // Example: layout width 0 with measured width 720 and padding 16+16 returns 688.
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        View view = this.view;
        // isLayoutRequested true means a layout pass is pending, so the measured size may be stale
        // and 0 is returned to wait for a later pre-draw.
        if (!view.isLayoutRequested() && layoutParamSize == -2) {
            if (Log.isLoggable("ViewTarget", 4)) {
                Log.i(
                        "ViewTarget",
                        "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the"
                                + " size of this device's screen dimensions. If you want to load the"
                                + " original image and are ok with the corresponding memory cost and"
                                + " OOMs (depending on the input size), use"
                                + " override(Target.SIZE_ORIGINAL). Otherwise, use"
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

    public final int getTargetHeight() {
        View view = this.view;
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, leaving only the measured height to give a size.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        int viewSize = view.getHeight();
        return computeDimension(viewSize, layoutParamSize, padding);
    }

    /**
     * Callbacks waiting for a size; SizeReadyListener casts them to SizeReadyCallback and clears
     * the list after one delivery.
     */
    public final ArrayList callbacks = new ArrayList();

    public final int getTargetWidth() {
        View view = this.view;
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        int viewSize = view.getWidth();
        return computeDimension(viewSize, layoutParamSize, padding);
    }

    public ViewTarget(View view) {
        super();
        this.view = view;
    }
}
