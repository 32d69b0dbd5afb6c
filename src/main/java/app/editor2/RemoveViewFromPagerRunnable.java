/*
 * When run, removes a child view from a pager, and being a Runnable it can be posted to run later.
 * Every type value follows the same steps: both captured references are checked, the view is
 * narrowed to a ViewPager, and the object is narrowed to a View and removed from it. If the view
 * is not a ViewPager, the run ends without changes.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RemoveViewFromPagerRunnable
implements Runnable {
    /**
     * Selects a branch of the switch in run, but all three paths perform the same removal.
     */
    public final int type;
    public final Object obj;
    public final View view;

    public RemoveViewFromPagerRunnable(View view, int n, Object object) {
        this.type = n;
        this.view = view;
        this.obj = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // These checks throw if either captured reference is null, before any cast is
                // tried.
                Intrinsics.checkNotNullParameter(this.view, "$view");
                Intrinsics.checkNotNullParameter(this.obj, "$obj");
                // instanceof turns a non-pager view into null, which ends the run quietly.
                ViewPager viewPager = this.view instanceof ViewPager ? (ViewPager) this.view : null;
                if (viewPager == null) return;
                // An object that is not a View becomes null here before it is passed to
                // removeView.
                View child = this.obj instanceof View ? (View) this.obj : null;
                viewPager.removeView(child);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.view, "$view");
                Intrinsics.checkNotNullParameter(this.obj, "$obj");
                ViewPager viewPager = this.view instanceof ViewPager ? (ViewPager) this.view : null;
                if (viewPager == null) return;
                View child = this.obj instanceof View ? (View) this.obj : null;
                viewPager.removeView(child);
                return;
            }
            // Type 0 leaves the switch and runs the same removal below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(this.view, "$view");
        Intrinsics.checkNotNullParameter(this.obj, "$obj");
        ViewPager viewPager = this.view instanceof ViewPager ? (ViewPager) this.view : null;
        if (viewPager == null) return;
        Object object = this.obj;
        // Reads the field through a local, but the outcome matches the other branches.
        View child = object instanceof View ? (View) object : null;
        viewPager.removeView(child);
    }
}
