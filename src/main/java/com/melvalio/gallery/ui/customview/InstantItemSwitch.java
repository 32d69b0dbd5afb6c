package com.melvalio.gallery.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * RelativeLayout that performs a click when a touch is released within 150 ms and moved less than 100 px.
 * Once the finger moves further than 8 dp, the gesture is handed over to {@link #getParentView()}.
 */
public final class InstantItemSwitch extends RelativeLayout {

    /**
     * A release counts as a click only if it comes less than 150 ms after the down and each raw
     * axis moved less than 100 px.
     */
    public final int clickTimeoutMs = 150;
    public final int clickDistance = 100;
    public float downX;
    public float downY;

    public final float moveThresholdPx;

    public ViewGroup parentView;

    public long lastTouchTime;

    public boolean dragging = false;

    public InstantItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Eight dp in pixels, e.g. 8 × density 2.75 = 22 px. Moving past this on either axis hands
        // the gesture to the parent.
        moveThresholdPx = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        boolean z = false;
        try {
            // While a drag is handed over, no event reaches the children. An ACTION_DOWN clears
            // the flag and starts a new gesture here.
            if (dragging) {
                if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return z;
                }
                dragging = false;
            }
            z = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return z;
    }

    public final ViewGroup getParentView() {
        return this.parentView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.dragging) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // Action codes follow MotionEvent: 0 is DOWN, 1 is UP, 2 is MOVE. Any other action falls
        // through and returns true.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                if (Math.abs(this.downX - event.getRawX()) < this.clickDistance && Math.abs(this.downY - event.getRawY()) < this.clickDistance && System.currentTimeMillis() - this.lastTouchTime < this.clickTimeoutMs) {
                    performClick();
                }
                return true;
            }
            if (actionMasked == 2) {
                if (this.dragging) {
                    return false;
                }
                float rawX = this.downX - event.getRawX();
                float rawY = this.downY - event.getRawY();
                if (Math.abs(rawX) > this.moveThresholdPx || Math.abs(rawY) > this.moveThresholdPx) {
                    if (!this.dragging) {
                        // The move is rewritten as a DOWN at raw screen coordinates so the parent
                        // starts a gesture of its own from this point, then handed on as the MOVE.
                        event.setAction(0);
                        event.setLocation(event.getRawX(), event.getRawY());
                        ViewGroup viewGroup = this.parentView;
                        if (viewGroup != null) {
                            viewGroup.dispatchTouchEvent(event);
                        }
                    }
                    this.dragging = true;
                    event.setAction(MotionEvent.ACTION_MOVE);
                    ViewGroup viewGroup2 = this.parentView;
                    if (viewGroup2 != null) {
                        viewGroup2.dispatchTouchEvent(event);
                    }
                    // From here on this view reports events as not consumed.
                    return false;
                }
                // Small moves stay with this view so the following UP can still count as a click.
                return true;
            }
        } else {
            this.downX = event.getRawX();
            this.downY = event.getRawY();
            this.lastTouchTime = System.currentTimeMillis();
        }
        return true;
    }

    public final void setParentView(ViewGroup viewGroup) {
        this.parentView = viewGroup;
    }
}
