// Stand-in for qtalk's RecyclerViewFastScroller: a frame around a RecyclerView with a handle on its right edge that shows on scroll and drags the list.
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFastScroller extends FrameLayout {
    private final ImageView handleImageView;
    /**
     * Fixed at one second in this stub, while the library takes the handle's visibility duration
     * from an XML attribute.
     */
    private final long handleVisibilityDuration = 1000L;
    private final Runnable hideHandle;
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable handle = new GradientDrawable();
        handle.setColor(0xFF808080);
        handle.setCornerRadius(4 * density);
        // Only a bare handle is built here: no track and no popup text with the adapter's text,
        // both of which the library can show.
        handleImageView = new ImageView(context);
        handleImageView.setImageDrawable(handle);
        handleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        handleImageView.setVisibility(INVISIBLE);
        handleImageView.setOnTouchListener((view, event) -> a(this, event));
        addView(handleImageView, new LayoutParams((int) (8 * density), (int) (48 * density), Gravity.END | Gravity.TOP));
        hideHandle = () -> d(handleImageView, false);
    }

    public ImageView getHandleImageView() {
        return handleImageView;
    }

    public long getHandleVisibilityDuration() {
        return handleVisibilityDuration;
    }

    /** The RecyclerView laid inside this frame is the list the handle follows. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (dy != 0) {
                            followList();
                        }
                    }
                });
                break;
            }
        }
        handleImageView.bringToFront();
    }

    private void followList() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        placeHandle(fraction);
        d(handleImageView, true);
        removeCallbacks(hideHandle);
        postDelayed(hideHandle, handleVisibilityDuration);
    }

    private void placeHandle(float fraction) {
        handleImageView.setTranslationY(fraction * (getHeight() - handleImageView.getHeight()));
    }

    /** Shows or hides the handle. */
    public static void d(View handle, boolean visible) {
        handle.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** A drag on the handle scrolls the list to the same share of its length. */
    public static boolean a(RecyclerViewFastScroller scroller, MotionEvent event) {
        RecyclerView list = scroller.recyclerView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scroller.removeCallbacks(scroller.hideHandle);
                int[] origin = new int[2];
                scroller.getLocationOnScreen(origin);
                float track = scroller.getHeight() - scroller.handleImageView.getHeight();
                float fraction = track <= 0 ? 0f
                        : Math.max(0f, Math.min(1f, (event.getRawY() - origin[1] - scroller.handleImageView.getHeight() / 2f) / track));
                scroller.placeHandle(fraction);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollToPosition(Math.round(fraction * (list.getAdapter().getItemCount() - 1)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroller.postDelayed(scroller.hideHandle, scroller.handleVisibilityDuration);
                return true;
            default:
                return false;
        }
    }
}
