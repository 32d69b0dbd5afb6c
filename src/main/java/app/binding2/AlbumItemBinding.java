/*
 * Inflates the album row layout (item_create_album) for a RecyclerView and keeps typed references
 * to its card, its name text and its total text. inflate looks up each required child in a fixed
 * order, updating id before each lookup, and throws a NullPointerException naming the first child
 * the lookup returns null for. getRoot ignores layoutType and always returns the ConstraintLayout
 * root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.GalleryUtils;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AlbumItemBinding implements ViewBinding {
    // Selects which layout this binding holds
    public final int layoutType;
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final MaterialTextView nameView;
    public final MaterialTextView totalView;

    public AlbumItemBinding(ConstraintLayout root, MaterialCardView cardView, MaterialTextView nameView, MaterialTextView totalView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.cardView = cardView;
        this.nameView = nameView;
        this.totalView = totalView;
    }

    public static AlbumItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // With attachToRoot false the row is not added to parent here, but parent still supplies
        // the layout params; the RecyclerView adds the row itself later.
        View view = inflater.inflate(R.layout.item_create_album, parent, false);
        int id = R.id.cardLibrary;
        MaterialCardView cardLibrary = (MaterialCardView) GalleryUtils.findChildViewById(view, id);
        if (cardLibrary != null) {
            id = R.id.imgLibraryThumb;
            // The thumbnail must be present, but it is only checked and never stored in the
            // binding.
            if ((AppCompatImageView) GalleryUtils.findChildViewById(view, id) != null) {
                id = R.id.txtName;
                MaterialTextView txtName = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                if (txtName != null) {
                    id = R.id.txtTotal;
                    MaterialTextView txtTotal = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                    if (txtTotal != null) {
                        // The row is always recorded as layoutType 0. The root is cast to
                        // ConstraintLayout only after all four lookups have passed.
                        return new AlbumItemBinding((ConstraintLayout) view, cardLibrary, txtName, txtTotal, 0);
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing child. For
        // example, with txtName absent it reads "Missing required view with ID:
        // <package>:id/txtName".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final View getRoot() {
        // There is only a default branch, so every layoutType returns root.
        switch (this.layoutType) {
            default: {
                return this.root;
            }
        }
    }
}
