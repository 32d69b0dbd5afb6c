/*
 * Inflates the section header row (item_header) for a RecyclerView and keeps its selection image
 * and header text. inflate checks imgSelection, then txtHeader, and throws a NullPointerException
 * naming the first one missing. The two constructors differ only in the layoutType they record (0
 * or 1), and getRoot returns root for both.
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
import com.google.android.material.textview.MaterialTextView;

public final class HeaderItemBinding implements ViewBinding {
    // Selects which layout this binding holds
    public final int layoutType;
    public final ConstraintLayout root;
    public final AppCompatImageView selectionView;
    public final MaterialTextView headerView;

    public HeaderItemBinding(ConstraintLayout root, AppCompatImageView selectionView, MaterialTextView headerView) {
        this.layoutType = 0;
        this.root = root;
        this.selectionView = selectionView;
        this.headerView = headerView;
    }

    // The int argument is not used; this variant is always layout 1
    public HeaderItemBinding(ConstraintLayout root, AppCompatImageView selectionView, MaterialTextView headerView, int layoutType) {
        this.layoutType = 1;
        this.root = root;
        this.selectionView = selectionView;
        this.headerView = headerView;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(R.layout.item_header, parent, false);
        int id = R.id.imgSelection;
        AppCompatImageView imgSelection = (AppCompatImageView) GalleryUtils.findChildViewById(view, id);
        if (imgSelection != null) {
            // The cast happens before the txtHeader check. A root that isn't a ConstraintLayout
            // therefore fails with ClassCastException even when txtHeader is missing.
            ConstraintLayout layout = (ConstraintLayout) view;
            // Unlike the first lookup, this one passes its id directly, so id is updated below
            // only on the failure path.
            MaterialTextView txtHeader = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtHeader);
            if (txtHeader != null) {
                return new HeaderItemBinding(layout, imgSelection, txtHeader);
            }
            // Without this assignment, the exception would name imgSelection even though that view
            // was found.
            id = R.id.txtHeader;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final View getRoot() {
        // There is only a default branch, so layoutType 0 and 1 both return root.
        switch (this.layoutType) {
            default: {
                return this.root;
            }
        }
    }
}
