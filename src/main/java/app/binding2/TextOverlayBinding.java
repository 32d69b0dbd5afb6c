/*
 * Holds up to two views for a text-overlay bar and a frame list item, with viewKind choosing how
 * rootView is cast. bindTextOverlay finds the close and save images under an existing
 * ConstraintLayout root and builds kind 6. inflateFrameItem inflates a frame item, finds its image
 * and builds kind 7 on a LinearLayout root. getRoot sends kinds 1 and 7 to getLinearRoot, kind 5
 * to a RelativeLayout cast, and the rest to getConstraintRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;
import app.views.ViewContext;

public final class TextOverlayBinding implements ViewContext {

    // Tells which of the layouts sharing this class was bound.
    public final int viewKind;

    public final ViewGroup rootView;

    public final View closeImage;

    public final View saveImage;

    public TextOverlayBinding(final ViewGroup rootView, final View closeImage,
                              final View saveImage, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.saveImage = saveImage;
    }

    public static TextOverlayBinding bindTextOverlay(@NonNull final View rootView) {
        // A lookup that returns null throws NullPointerException with the full resource name, so
        // the save image is only sought after the close image is found.
        final ImageView closeImage = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.imgCloseText);

        if (closeImage == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgCloseText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final ImageView saveImage = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.imgSaveText);

        if (saveImage == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgSaveText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TextOverlayBinding((ConstraintLayout) rootView, closeImage, saveImage, 6);
    }

    public static TextOverlayBinding inflateFrameItem(
            @NonNull final LayoutInflater inflater,
            @Nullable final RecyclerView parent
    ) {
        // attachToRoot is false, so the returned item root is not added to parent. A non-null
        // parent only supplies layout params.
        final View rootView = inflater.inflate(R.layout.item_frame, parent, false);

        final ImageView frameImage = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.img_frame);

        if (frameImage == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.img_frame);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final LinearLayout rootLayout = (LinearLayout) rootView;
        // The LinearLayout root fills both rootView and saveImage, so saveImage on a kind 7
        // binding is the root itself, and closeImage holds the frame image.
        return new TextOverlayBinding(rootLayout, frameImage, rootLayout, 7);
    }

    /**
     * Kinds 1 and 7 are listed; any other kind reaches the default branch and is cast to
     * LinearLayout as well.
     */
    public LinearLayout getLinearRoot() {
        switch (viewKind) {
            default:
            case 1: return (LinearLayout) rootView;
            case 7: return (LinearLayout) rootView;
        }
    }

    public ConstraintLayout getConstraintRoot() {
        switch (viewKind) {
            default:
            case 0: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 3: return (ConstraintLayout) rootView;
            case 4: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // An unknown kind, say 8, takes the default branch shared with 7 and comes back through
        // getLinearRoot.
        switch (viewKind) {
            case 0: return getConstraintRoot();
            case 1: return getLinearRoot();
            case 2: return getConstraintRoot();
            case 3: return getConstraintRoot();
            case 4: return getConstraintRoot();
            case 5: return (RelativeLayout) rootView;
            case 6: return getConstraintRoot();
            default:
            case 7: return getLinearRoot();
        }
    }
}
