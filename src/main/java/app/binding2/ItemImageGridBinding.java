/*
 * Inflates and binds one grid cell for media items. inflate finds each required view by id and
 * stops at the first missing one, throwing a NullPointerException with its resource name. Two
 * constructors fill the same fields: the one inflate uses sets variant 0, and the other sets
 * variant 1 and takes a different set of view types. getRoot returns rootView for every variant.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.ViewBinders;
import androidx.viewbinding.ViewBinding;

public final class ItemImageGridBinding implements ViewBinding {
    // Tells which of the two layouts this binding was built for
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    // The same root, under the name the media adapters read.
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final ImageView imgSelection;

    @NonNull
    public final View selectedView;

    /**
     * Declared as ViewGroup, and txtDuration as View, so that both constructors can fill these
     * fields even though their arguments have different types.
     */
    @NonNull
    public final ViewGroup videoLayout;

    @NonNull
    public final View txtDuration;

    public ItemImageGridBinding(@NonNull ConstraintLayout root, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull View overlay, @NonNull RelativeLayout container,
            @NonNull ImageView thirdImage, @NonNull RecyclerView list) {
        // Variant 1 marks a binding made by this constructor; inflate never uses it.
        this.variant = 1;
        this.rootView = root;
        this.root = this.rootView;
        this.imgFav = firstImage;
        this.imgThumbnail = secondImage;
        this.selectedView = overlay;
        this.txtDuration = container;
        this.imgSelection = thirdImage;
        this.videoLayout = list;
    }

    public ItemImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFav,
            @NonNull ImageView imgImageThumbnail, @NonNull ImageView imgSelection,
            @NonNull View selectedView, @NonNull TextView txtDuration,
            @NonNull LinearLayout videoLayout) {
        // inflate always goes through this constructor, so every binding that comes from inflate
        // has variant 0.
        this.variant = 0;
        this.rootView = rootView;
        this.root = this.rootView;
        this.imgFav = imgFav;
        this.imgThumbnail = imgImageThumbnail;
        this.imgSelection = imgSelection;
        this.selectedView = selectedView;
        this.txtDuration = txtDuration;
        this.videoLayout = videoLayout;
    }

    @NonNull
    public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull RecyclerView parent) {

        // parent supplies layout params only; attachToRoot is false because a RecyclerView adds
        // item views itself and refuses a view that already has a parent.
        View root = inflater.inflate(R.layout.item_image_grid, parent, false);
        int id;
        missingId: {
            id = R.id.imgFav;
            ImageView imgFav = ViewBinders.findDescendantView(root, id);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.imgImageThumbnail;
            ImageView imgImageThumbnail = ViewBinders.findDescendantView(root, id);
            if (imgImageThumbnail == null) {
                break missingId;
            }

            id = R.id.imgSelection;
            ImageView imgSelection = ViewBinders.findDescendantView(root, id);
            if (imgSelection == null) {
                break missingId;
            }

            // The cast comes after three lookups, so a missing imgFav, imgImageThumbnail or
            // imgSelection is reported before a wrong root type could throw ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) root;

            id = R.id.selectedView;
            View selectedView = ViewBinders.findDescendantView(root, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBinders.findDescendantView(root, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            LinearLayout videoLayout = ViewBinders.findDescendantView(root, id);
            if (videoLayout == null) {
                break missingId;
            }

            return new ItemImageGridBinding(rootView, imgFav, imgImageThumbnail, imgSelection,
                    selectedView, txtDuration, videoLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every variant falls through to default, so the result is rootView whatever variant
        // holds.
        switch (variant) {
            default:
                return rootView;
        }
    }
}
