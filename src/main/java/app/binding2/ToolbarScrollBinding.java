/*
 * Holds typed references for a screen with a toolbar, a RecyclerView, a horizontal scroll row,
 * apply and cancel buttons, a ProgressBar, a FrameLayout container and a nested BannerBinding.
 * There is no factory in this class: the caller finds the views and passes them in, and getRoot
 * returns the ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarScrollBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final BannerBinding innerBinding;
    public final MaterialButton applyButton;
    public final MaterialButton cancelButton;
    public final HorizontalScrollView scrollView;
    public final MaterialToolbar toolbar;
    public final ProgressBar progressBar;
    public final FrameLayout container;

    /**
     * Each argument is stored as passed, with no null checks, so a missing view surfaces only when
     * its field is used.
     */
    public ToolbarScrollBinding(ConstraintLayout root, RecyclerView recyclerView, BannerBinding innerBinding, MaterialButton applyButton, MaterialButton cancelButton, HorizontalScrollView scrollView, MaterialToolbar toolbar, ProgressBar progressBar, FrameLayout container) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.innerBinding = innerBinding;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
