/*
 * Inflates fragment_library and finds the three child views the albums tab needs, under the names
 * galleryRecycler, topMenu and txtAlbumSort. The lookups run in a fixed order and stop at the
 * first missing view, which fails the whole inflate with that view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_library that the albums tab touches.
 */
public final class AlbumListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView galleryRecycler;

    @NonNull
    public final MaterialToolbar topMenu;

    @NonNull
    public final MaterialTextView txtAlbumSort;

    public AlbumListBinding(@NonNull ConstraintLayout layout, @NonNull RecyclerView galleryRecycler,
            @NonNull MaterialToolbar topMenu, @NonNull MaterialTextView txtAlbumSort) {
        this.layout = layout;
        this.galleryRecycler = galleryRecycler;
        this.topMenu = topMenu;
        this.txtAlbumSort = txtAlbumSort;
    }

    @NonNull
    public static AlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding root afterwards returns the layout root
        // itself. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up. If the toolbar is missing, for example, id is
        // still albumToolbar and the error names it.
        int id = R.id.libraryRecyclerView;
        RecyclerView galleryRecycler = ViewBindings.findChildViewById(root, id);
        if (galleryRecycler != null) {
            id = R.id.albumToolbar;
            MaterialToolbar topMenu = ViewBindings.findChildViewById(root, id);
            if (topMenu != null) {
                id = R.id.txtAlbumSort;
                MaterialTextView txtAlbumSort = ViewBindings.findChildViewById(root, id);
                if (txtAlbumSort != null) {
                    // The layout's root view must be a ConstraintLayout, or this cast throws.
                    return new AlbumListBinding((ConstraintLayout) root, galleryRecycler, topMenu, txtAlbumSort);
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return layout;
    }
}
