/*
 * Keeps the root ConstraintLayout and the album RecyclerView of the album picker screen in final
 * fields, set once by the constructor.
 */
package com.melvalio.gallery.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_selection_album, made by SelectionAlbumBindingInflater.
 */
public final class FragmentSelectionAlbumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView albumRecyclerView;

    public FragmentSelectionAlbumBinding(ConstraintLayout rootView, RecyclerView albumRecyclerView) {
        this.rootView = rootView;
        this.albumRecyclerView = albumRecyclerView;
    }

    /**
     * Overrides getRoot with the narrower ConstraintLayout return type, so callers get the
     * concrete layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
