/*
 * Holds one pager page's views: a GestureImageView for the picture, the imgVideoPlay icon, and two
 * InstantItemSwitch views, instantNext and instantPrevious. The references come in already found.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.melvalio.gallery.ui.customview.InstantItemSwitch;

/**
 * Views of fragment_photo_preview, one page of the preview pager.
 */
public final class FragmentPhotoPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GestureImageView imgPreview;

    @NonNull
    public final AppCompatImageView imgVideoPlay;

    @NonNull
    public final InstantItemSwitch instantNext;

    @NonNull
    public final InstantItemSwitch instantPrevious;

    /**
     * instantNext and instantPrevious share a type. Passing them in swapped order compiles, but
     * each field then names the other view.
     */
    public FragmentPhotoPreviewBinding(@NonNull ConstraintLayout root, @NonNull GestureImageView imgPreview,
            @NonNull AppCompatImageView imgVideoPlay, @NonNull InstantItemSwitch instantNext,
            @NonNull InstantItemSwitch instantPrevious) {
        this.root = root;
        this.imgPreview = imgPreview;
        this.imgVideoPlay = imgVideoPlay;
        this.instantNext = instantNext;
        this.instantPrevious = instantPrevious;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
