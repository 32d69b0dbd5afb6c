/*
 * Binds a preview row made of a root, an image preview, a divider view and a backUp container,
 * plus a mode value chosen by the caller. squareView and wrapSquareView are the same divider and
 * backUp objects under second names.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewContext;

public final class ItemLayoutBinding implements ViewContext {
    public final int mode;

    @NonNull
    public final ConstraintLayout backUp;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imagePreview;

    @NonNull
    public final ConstraintLayout rootView;

    // The same views under the names the background option holders use.
    public final ConstraintLayout root;
    public final View squareView;
    public final ConstraintLayout wrapSquareView;

    /**
     * Parameter order differs from field order: imagePreview comes second and backUp comes last
     * before mode.
     */
    public ItemLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imagePreview,
            @NonNull View divider,
            @NonNull ConstraintLayout backUp,
            int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.imagePreview = imagePreview;
        this.divider = divider;
        this.backUp = backUp;
        this.root = rootView;
        this.squareView = divider;
        this.wrapSquareView = backUp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
