/*
 * Holds the text tool panel's views as final fields set once in the constructor; root, the panel's
 * top ConstraintLayout, is what getRoot returns to satisfy ViewContext.
 */
package app.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.melvalio.photoeditortest.editing.feature.addtext.CustomEditText;

import app.views.ViewContext;

/**
 * The text input panel of the text dialog (layoutTextTool): the input field, its close and save
 * buttons and the style rows. The dialog looks the views up itself and hands them in.
 */
public final class InputBinding implements ViewContext {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final MaterialTextView imgCloseText;
    @NonNull
    public final AppCompatImageView imgColorPallet;
    @NonNull
    public final MaterialTextView imgSaveText;
    @NonNull
    public final RelativeLayout layoutBackground;
    /**
     * layoutCenter, layoutLeft and layoutRight are three separate rows of one type; only their
     * names tell them apart.
     */
    @NonNull
    public final LinearLayoutCompat layoutCenter;
    @NonNull
    public final LinearLayoutCompat layoutFont;
    @NonNull
    public final LinearLayoutCompat layoutLeft;
    @NonNull
    public final LinearLayoutCompat layoutRight;
    @NonNull
    public final RelativeLayout layoutShadow;
    @NonNull
    public final LinearLayoutCompat layoutType;

    /**
     * Each argument lands in the field of the same name, in declaration order. Several share a
     * type (four LinearLayoutCompat rows, two RelativeLayouts and two MaterialTextViews), so
     * passing two of them swapped still compiles yet wires the wrong view; callers must keep this
     * order.
     */
    public InputBinding(@NonNull ConstraintLayout root, @NonNull CustomEditText editText,
            @NonNull MaterialTextView imgCloseText, @NonNull AppCompatImageView imgColorPallet,
            @NonNull MaterialTextView imgSaveText, @NonNull RelativeLayout layoutBackground,
            @NonNull LinearLayoutCompat layoutCenter, @NonNull LinearLayoutCompat layoutFont,
            @NonNull LinearLayoutCompat layoutLeft, @NonNull LinearLayoutCompat layoutRight,
            @NonNull RelativeLayout layoutShadow, @NonNull LinearLayoutCompat layoutType) {
        this.root = root;
        this.editText = editText;
        this.imgCloseText = imgCloseText;
        this.imgColorPallet = imgColorPallet;
        this.imgSaveText = imgSaveText;
        this.layoutBackground = layoutBackground;
        this.layoutCenter = layoutCenter;
        this.layoutFont = layoutFont;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutShadow = layoutShadow;
        this.layoutType = layoutType;
    }

    /**
     * Returns the stored root, so anything handed the panel as a ViewContext reaches its top view
     * without knowing the concrete type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
