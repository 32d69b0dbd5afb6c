/*
 * Holds the views of the selection screen, which are its done button, tabs, toolbar and custom
 * pager, in final fields filled once by the constructor. getRoot returns the root ConstraintLayout
 * for attaching the layout.
 */
package com.melvalio.gallery.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melvalio.gallery.ui.customview.MyViewPager;

/**
 * Binding of fragment_selection, made by SelectionBindingInflater: tabLayout is
 * selectionTabLayout, toolbar selectionToolbar and viewPager selectionViewPager.
 */
public final class FragmentSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnDoneImages;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    /**
     * Typed as the app's MyViewPager rather than a stock pager, so its extra methods can be called
     * without a cast.
     */
    public final MyViewPager viewPager;

    public FragmentSelectionBinding(ConstraintLayout rootView, MaterialButton btnDoneImages, TabLayout tabLayout,
            MaterialToolbar toolbar, MyViewPager viewPager) {
        this.rootView = rootView;
        this.btnDoneImages = btnDoneImages;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the return type to ConstraintLayout, so no cast is needed by callers.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
