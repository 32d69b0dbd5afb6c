/*
 * Holds the two views of a photo selection screen so callers reach the list without repeated
 * lookups. The constructor only stores them, and getRoot hands back the ConstraintLayout.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_selection_photo, made by PhotoSelectionBindingInflater. recyclerView is
 * photosRecyclerView.
 */
public final class FragmentSelectionPhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentSelectionPhotoBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the narrower ConstraintLayout type, which Java allows as a covariant override of
     * ViewBinding's View return.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
