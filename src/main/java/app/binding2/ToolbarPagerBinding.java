/*
 * Plain holder for a screen with a toolbar and a MyViewPager under a ConstraintLayout root, plus
 * two nested bindings, one of them an AspectRatioBinding. The nested bindings' views are reached
 * through their own fields. Everything is passed in through the constructor, and getRoot returns
 * rootLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalio.gallery.ui.customview.MyViewPager;
import com.google.android.material.appbar.MaterialToolbar;

import app.views.ViewContext;

public final class ToolbarPagerBinding implements ViewContext {

    public final ConstraintLayout rootLayout;

    public final AdLayoutBinding sidePanel;

    /**
     * Nested crop panel; its own getRoot picks the root's type from its viewKind, as
     * AspectRatioBinding shows.
     */
    public final AspectRatioBinding cropPanel;

    public final MaterialToolbar toolbar;

    public final MyViewPager pager;

    public ToolbarPagerBinding(final ConstraintLayout rootLayout,
                               final AdLayoutBinding sidePanel,
                               final AspectRatioBinding cropPanel,
                               final MaterialToolbar toolbar,
                               final MyViewPager pager) {
        this.rootLayout = rootLayout;
        this.sidePanel = sidePanel;
        this.cropPanel = cropPanel;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
