/*
 * Holds typed references for a screen with a toolbar, a title text, a RecyclerView, three buttons
 * in a LinearLayoutCompat bar and a nested BannerBinding. There is no inflate or bind factory: the
 * caller looks up the views and passes them to the constructor, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FilterPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BannerBinding innerBinding;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final LinearLayoutCompat buttonBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleView;

    /**
     * Every argument is stored as given with no null checks, so a null passed here only shows up
     * when that field is later used.
     */
    public FilterPanelBinding(ConstraintLayout root, BannerBinding innerBinding, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, LinearLayoutCompat buttonBar, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView titleView) {
        this.root = root;
        this.innerBinding = innerBinding;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonBar = buttonBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
