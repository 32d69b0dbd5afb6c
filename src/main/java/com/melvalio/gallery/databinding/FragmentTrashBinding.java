/*
 * Holds the views of the trash screen: a nested banner binding, the delete, empty and restore
 * buttons, their row, the list, the toolbar and the empty-list text. All of them are final fields
 * set once by the constructor, and getRoot returns the root ConstraintLayout for attaching.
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
 * Binding of fragment_trash, made by TrashBindingInflater. innerBinding is the banner, buttonBar
 * the trashLayout row, recyclerView trashRecyclerView and toolbar trashToolbar.
 */
public final class FragmentTrashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding, not a View; reach the banner's own views through its fields.
     */
    public final BannerBinding innerBinding;
    public final MaterialButton btnDelete;
    public final MaterialButton btnEmptyTrash;
    public final MaterialButton btnRestore;
    /**
     * The container of the three buttons, so the whole row can be shown or hidden as one view.
     */
    public final LinearLayoutCompat buttonBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView txtFileNoFound;

    /**
     * No argument is null-checked, so a missing view fails only when its field is used.
     */
    public FragmentTrashBinding(ConstraintLayout rootView, BannerBinding innerBinding, MaterialButton btnDelete,
            MaterialButton btnEmptyTrash, MaterialButton btnRestore, LinearLayoutCompat buttonBar,
            RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView txtFileNoFound) {
        this.rootView = rootView;
        this.innerBinding = innerBinding;
        this.btnDelete = btnDelete;
        this.btnEmptyTrash = btnEmptyTrash;
        this.btnRestore = btnRestore;
        this.buttonBar = buttonBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtFileNoFound = txtFileNoFound;
    }

    /**
     * Returns the root as a plain View; use rootView for the ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
