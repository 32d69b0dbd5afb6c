/*
 * Holds six views of the photos tab: the root, the imgPremium and imgSearch icons, a RecyclerView,
 * a SwipeRefreshLayout and the txtPhotoSort text. It only stores the references it is given.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_photo that the photos tab touches; PhotoBindingInflater builds it.
 */
public final class FragmentPhotoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgPremium;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialTextView txtPhotoSort;

    /**
     * imgPremium and imgSearch share a type, so swapping them compiles, but each field then names
     * the other view.
     */
    public FragmentPhotoBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imgPremium,
            @NonNull AppCompatImageView imgSearch, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView txtPhotoSort) {
        this.root = root;
        this.imgPremium = imgPremium;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtPhotoSort = txtPhotoSort;
    }

    /**
     * Returns the root that was handed in, typed as View for ViewBinding.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
