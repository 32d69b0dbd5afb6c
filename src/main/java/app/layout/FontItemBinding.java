/*
 * Binds a list row with a single text view. It is either a font row found by txtFont (mode 0) or a
 * shadow row found by txtShadow (mode 1), and both use the fontText field. Each factory casts the
 * given view to ConstraintLayout. Each throws NullPointerException naming the ID when its text
 * view is missing.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import app.views.ViewContext;

public final class FontItemBinding implements ViewContext {
    // 0 for the font item, 1 for the shadow item
    public final int mode;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the txtShadow view in mode 1 and the txtFont view in mode 0.
     */
    @NonNull
    public final AppCompatTextView fontText;

    // The root under the name the font holders use.
    public final ConstraintLayout root;

    public FontItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView fontText, int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.root = rootView;
        this.fontText = fontText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FontItemBinding bind(@NonNull View view) {

        AppCompatTextView fontText = (AppCompatTextView) GalleryUtils.findDescendantView(view, R.id.txtFont);
        if (fontText == null) {
            String resourceName = view.getResources().getResourceName(R.id.txtFont);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new FontItemBinding((ConstraintLayout) view, fontText, 0);
        }
    }

    // The font row of the text dialog, bound as in bind.
    @NonNull
    public static FontItemBinding bindFont(@NonNull View view) {
        // Delegates unchanged, so the result has mode 0 and fails the same way on a missing
        // txtFont.
        return bind(view);
    }

    /**
     * Works like bind but looks up txtShadow and sets mode 1. A root that is not a
     * ConstraintLayout fails with ClassCastException only after the text view is found.
     */
    @NonNull
    public static FontItemBinding bindShadow(@NonNull View view) {

        AppCompatTextView shadowText = (AppCompatTextView) GalleryUtils.findDescendantView(view, R.id.txtShadow);
        if (shadowText == null) {
            String resourceName = view.getResources().getResourceName(R.id.txtShadow);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new FontItemBinding((ConstraintLayout) view, shadowText, 1);
        }
    }
}
