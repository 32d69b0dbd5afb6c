/*
 * Holds the views of an aspect-ratio layout and hands back its root. bindAspectRatio looks up the
 * image, the crop container and the text label under a given root. It throws NullPointerException
 * naming the first id it cannot find, and otherwise builds the binding with kind 6. viewKind is
 * fixed at construction and decides, in getRoot and getConstraintRoot, which type the shared
 * rootView is cast to; kind 4 is the only one returned as a LinearLayoutCompat. All fields are
 * final, so a binding never changes after it is built.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textview.MaterialTextView;

import app.common.GalleryUtils;
import app.views.ViewContext;

public final class AspectRatioBinding implements ViewContext {

    // Tells which of the layouts sharing this class was bound.
    public final int viewKind;

    public final ViewGroup rootView;

    public final View cropImage;

    public final View cropLayout;

    public final View rootLayout;

    public final View aspectLabel;

    public AspectRatioBinding(final ViewGroup rootView, final View cropImage,
                              final View cropLayout, final View rootLayout,
                              final View aspectLabel, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.cropImage = cropImage;
        this.cropLayout = cropLayout;
        this.rootLayout = rootLayout;
        this.aspectLabel = aspectLabel;
    }

    /**
     * Fills the same fields as the first constructor, but takes the label typed as
     * MaterialTextView as the fourth argument, before rootLayout. Java picks this overload only
     * when the fourth argument is statically a MaterialTextView.
     */
    public AspectRatioBinding(final ConstraintLayout rootView, final View aspectImageView,
                              final View cropLayoutContainer, final MaterialTextView aspectText,
                              final View rootLayout, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.cropImage = aspectImageView;
        this.cropLayout = cropLayoutContainer;
        this.aspectLabel = aspectText;
        this.rootLayout = rootLayout;
    }

    public static AspectRatioBinding bindAspectRatio(@NonNull final View rootView) {
        // Each required view is looked up by id. A null result stops binding with a
        // NullPointerException whose message carries the full resource name from getResourceName,
        // in the form package:id/entry.
        final AppCompatImageView aspectImageView = (AppCompatImageView) GalleryUtils
            .findDescendantView(rootView, R.id.imgAspectRatio);

        if (aspectImageView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgAspectRatio);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final RelativeLayout cropLayoutContainer = (RelativeLayout) GalleryUtils.findDescendantView(
            rootView, R.id.layoutCropImg);

        if (cropLayoutContainer == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layoutCropImg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView aspectText = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtAspectRatio);

        if (aspectText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtAspectRatio);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root doubles as rootLayout, so both fields point at the same ConstraintLayout;
        // the label goes to cropLayout and the frame to aspectLabel, as the ratio rows read them.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Overload resolution picks the first constructor here, because the fourth argument is a
        // ConstraintLayout and not the MaterialTextView the second constructor needs.
        return new AspectRatioBinding(rootLayout, aspectImageView, aspectText,
            rootLayout, cropLayoutContainer, 6);
    }

    /**
     * Every listed kind casts rootView to ConstraintLayout. Any other kind, 4 included, falls to
     * the default branch and is cast the same way; getRoot sends kind 4 to its own
     * LinearLayoutCompat branch instead of calling this.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (viewKind) {
            default:
            case 0: return (ConstraintLayout) rootView;
            case 1: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 3: return (ConstraintLayout) rootView;
            case 5: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Kind 4 returns rootView as a LinearLayoutCompat and every other listed kind goes through
        // getConstraintRoot. An unknown kind, say 9, takes the default branch shared with 6.
        switch (viewKind) {
            case 0: return getConstraintRoot();
            case 1: return getConstraintRoot();
            case 2: return getConstraintRoot();
            case 3: return getConstraintRoot();
            case 4: return (LinearLayoutCompat) rootView;
            case 5: return getConstraintRoot();
            default:
            case 6: return getConstraintRoot();
        }
    }
}
