/*
 * Holds the views of the safe folder screen so code can reach them without looking each one up.
 * The constructor takes the root ConstraintLayout, a nested banner binding and each child view,
 * and stores them in final public fields that never change afterwards. getRoot hands back the root
 * so the screen can be attached.
 */
package com.melvalio.gallery.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.BannerBinding;

/**
 * Binding of fragment_safe_folder, made by SafeFolderBindingInflater. layoutBanner is the banner,
 * layoutActions the safeFolderLayout row, recyclerView safeFolderRecyclerView and toolbar
 * safeFolderToolbar.
 */
public final class FragmentSafeFolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding rather than a View, so the banner's own views are reached through its
     * fields.
     */
    public final BannerBinding layoutBanner;
    public final MaterialButton btnDelete;
    public final MaterialButton btnRestore;
    public final LinearLayoutCompat layoutActions;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView txtFileNoFound;

    /**
     * Arguments are stored as given with no null check, so a missing view only shows up when a
     * caller touches its field.
     */
    public FragmentSafeFolderBinding(ConstraintLayout rootView, BannerBinding layoutBanner, MaterialButton btnDelete,
            MaterialButton btnRestore, LinearLayoutCompat layoutActions, RecyclerView recyclerView,
            MaterialToolbar toolbar, MaterialTextView txtFileNoFound) {
        this.rootView = rootView;
        this.layoutBanner = layoutBanner;
        this.btnDelete = btnDelete;
        this.btnRestore = btnRestore;
        this.layoutActions = layoutActions;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtFileNoFound = txtFileNoFound;
    }

    /**
     * Returns the root as a plain View to meet ViewBinding; callers needing the ConstraintLayout
     * type use rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
