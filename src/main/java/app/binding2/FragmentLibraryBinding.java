/*
 * Holds four views of fragment_library, the same layout AlbumListBinding inflates, under the
 * layout's own id names: libraryRecyclerView, albumToolbar and txtAlbumSort beside the root. It
 * stores the references it is handed and looks nothing up.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_library; LibraryBindingInflater builds it.
 */
public final class FragmentLibraryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView libraryRecyclerView;

    @NonNull
    public final MaterialToolbar albumToolbar;

    @NonNull
    public final MaterialTextView txtAlbumSort;

    /**
     * Arguments go by position. All four types differ, so a swapped pair fails to compile.
     */
    public FragmentLibraryBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView libraryRecyclerView,
            @NonNull MaterialToolbar albumToolbar, @NonNull MaterialTextView txtAlbumSort) {
        this.root = root;
        this.libraryRecyclerView = libraryRecyclerView;
        this.albumToolbar = albumToolbar;
        this.txtAlbumSort = txtAlbumSort;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
