/*
 * Holds up to five views from several layouts behind one class, with viewKind recording which
 * layout was bound. bindOverlay binds an existing ConstraintLayout root as kind 6,
 * inflateLibraryItem inflates a list item as kind 1, and inflatePreviewMore inflates a card as
 * kind 4. Three constructors accept the views in different orders and types, and overload
 * resolution on the static argument types decides which one runs. getRoot casts rootView to
 * MaterialCardView for kinds 3 and 4 and to ConstraintLayout otherwise.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.common.GalleryUtils;
import app.views.ViewContext;

public final class MultiViewBinding implements ViewContext {

    // Tells which of the layouts sharing this class was bound.
    public final int viewKind;

    public final ViewGroup rootView;

    public final View firstView;

    /**
     * Typed Object, which lets the third constructor accept it as Object; inflateLibraryItem
     * stores the thumbnail image here and bindOverlay the save image.
     */
    public final Object secondView;

    public final View thirdView;

    public final View fourthView;

    /**
     * Also typed Object; holds the overlay RecyclerView for kind 6 and the selection image for
     * kind 1.
     */
    public final Object fifthView;

    /**
     * General constructor, whose arguments map to fields in declaration order. bindOverlay reaches
     * this one because its fifth argument is a SeekBar, which rules out the third constructor's
     * MaterialTextView.
     */
    public MultiViewBinding(final ViewGroup rootView, final View firstView,
                            final View secondView, final View thirdView, final View fourthView,
                            final View fifthView, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    /**
     * Fixes viewKind at 4 and takes the five texts in the order third, fourth, fifth, first,
     * second. As a result, inflatePreviewMore's convert, copy, move, property and rename views
     * land in thirdView, fourthView, fifthView, firstView and secondView.
     */
    public MultiViewBinding(final MaterialCardView rootView, final MaterialTextView thirdView,
                            final MaterialTextView fourthView, final MaterialTextView fifthView,
                            final MaterialTextView firstView, final MaterialTextView secondView) {
        viewKind = 4;
        this.rootView = rootView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Maps arguments out of field order: the fourth argument goes to fifthView, and the fifth and
     * sixth go to thirdView and fourthView.
     */
    public MultiViewBinding(final ConstraintLayout rootView, final View firstView,
                            final Object secondView, final Object fifthView,
                            final MaterialTextView thirdView, final MaterialTextView fourthView,
                            final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public static MultiViewBinding bindOverlay(@NonNull final View rootView) {
        // Runs five required lookups, in the order close, save, control, intensity, list. The
        // first one missing throws NullPointerException with its full resource name, and the later
        // lookups are not tried.
        final ImageView closeOverlay = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.imgCloseOverlay);

        if (closeOverlay == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgCloseOverlay);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final ImageView saveOverlay = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.imgSaveOverlay);

        if (saveOverlay == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgSaveOverlay);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final ConstraintLayout overlayControl = (ConstraintLayout) GalleryUtils.findDescendantView(
            rootView, R.id.overlayControl);

        if (overlayControl == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.overlayControl);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final SeekBar overlayIntensity = (SeekBar) GalleryUtils.findDescendantView(rootView,
            R.id.overlayIntensity);

        if (overlayIntensity == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.overlayIntensity);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final RecyclerView overlayRecyclerView = (RecyclerView) GalleryUtils.findDescendantView(
            rootView, R.id.overlayRecyclerView);

        if (overlayRecyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.overlayRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Result: firstView is close, secondView save, thirdView the control container, fourthView
        // the seek bar and fifthView the list, with kind 6.
        return new MultiViewBinding((ConstraintLayout) rootView, closeOverlay, saveOverlay,
            overlayControl, overlayIntensity, overlayRecyclerView, 6);
    }

    public static MultiViewBinding inflateLibraryItem(
            @NonNull final LayoutInflater inflater,
            @Nullable final RecyclerView parent
    ) {
        // attachToRoot is false, so the returned view is the item's own root and is not added to
        // parent. A non-null parent only supplies layout params.
        final View rootView = inflater.inflate(R.layout.item_library, parent, false);

        final MaterialCardView cardLibrary = (MaterialCardView) GalleryUtils.findDescendantView(
            rootView, R.id.cardLibrary);

        if (cardLibrary == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.cardLibrary);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final AppCompatImageView imgLibraryThumb = (AppCompatImageView) GalleryUtils
            .findDescendantView(rootView, R.id.imgLibraryThumb);

        if (imgLibraryThumb == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgLibraryThumb);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final AppCompatImageView imgSelection = (AppCompatImageView) GalleryUtils
            .findDescendantView(rootView, R.id.imgSelection);

        if (imgSelection == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgSelection);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView nameText = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtName);

        if (nameText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView totalFilesText = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtTotal);

        if (totalFilesText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtTotal);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The explicit (Object) casts make the first constructor inapplicable, because it needs a
        // View there, so the third one runs. The card goes to firstView, the thumbnail to
        // secondView, the selection to fifthView, the name to thirdView and the total to
        // fourthView, with kind 1.
        return new MultiViewBinding((ConstraintLayout) rootView, (View) cardLibrary,
            (Object) imgLibraryThumb, (Object) imgSelection, nameText, totalFilesText, 1);
    }

    public static MultiViewBinding inflatePreviewMore(@NonNull final LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes produce no layout params at
        // this point.
        final View rootView = inflater.inflate(R.layout.layout_preview_more, null, false);

        final MaterialTextView convertPdfButton = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtConvertPDF);

        if (convertPdfButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtConvertPDF);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView copyButton = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtCopy);

        if (copyButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtCopy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView moveButton = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtMove);

        if (moveButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtMove);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView propertyButton = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtProperty);

        if (propertyButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtProperty);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final MaterialTextView renameButton = (MaterialTextView) GalleryUtils.findDescendantView(
            rootView, R.id.txtRename);

        if (renameButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtRename);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a MaterialCardView for this cast. The second constructor sets kind 4,
        // which getRoot returns through its MaterialCardView branch.
        return new MultiViewBinding((MaterialCardView) rootView, convertPdfButton, copyButton,
            moveButton, propertyButton, renameButton);
    }

    /**
     * Kinds 3 and 4 are not listed and fall to the default ConstraintLayout cast; getRoot never
     * calls this method for them.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (viewKind) {
            default:
            case 0: return (ConstraintLayout) rootView;
            case 1: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 5: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Kinds 3 and 4 bypass getConstraintRoot. Anything not listed, such as 7, is handled like
        // 6.
        switch (viewKind) {
            case 0: return getConstraintRoot();
            case 1: return getConstraintRoot();
            case 2: return getConstraintRoot();
            case 3: return (MaterialCardView) rootView;
            case 4: return (MaterialCardView) rootView;
            case 5: return getConstraintRoot();
            default:
            case 6: return getConstraintRoot();
        }
    }
}
