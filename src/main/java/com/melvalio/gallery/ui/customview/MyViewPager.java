/*
 * Blocks paging while swipeLocked is set. Both the intercept and the touch handler then skip
 * ViewPager's own logic and report the event as not handled, so the pager neither takes gestures
 * from its children nor consumes touches itself.
 */
package com.melvalio.gallery.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager whose touch handling can be switched off through {@link #swipeLocked}.
 * Exceptions thrown while handling touch events are swallowed.
 */
public final class MyViewPager extends ViewPager {
    /**
     * This is read on every touch event and is not synchronized, so a change takes effect from the
     * next event, even in the middle of a gesture.
     */
    public boolean swipeLocked;

    public MyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        boolean handled = false;
        try {
            // With the lock set, super is never called, so ViewPager never sees a drag begin and
            // cannot claim it from child views.
            if (!this.swipeLocked && super.onInterceptTouchEvent(motionEvent)) {
                handled = true;
            }
        } catch (Exception e) {
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        boolean handled = false;
        try {
            // The result is true only when the pager is unlocked and ViewPager handled the event.
            if (!this.swipeLocked && super.onTouchEvent(motionEvent)) {
                handled = true;
            }
        } catch (Exception e) {
        }
        return handled;
    }
}
