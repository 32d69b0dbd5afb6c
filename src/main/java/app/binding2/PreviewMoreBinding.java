/*
 * Holds a root, a title text and up to seven other views for a preview layout, with viewKind
 * choosing the root's type. The nine-view constructor fixes viewKind at 0 and maps close to
 * firstView; convert, copy, move, property and rename go to secondView through sixthView, and
 * delete goes to seventhView. getRoot returns a ConstraintLayout for kind 0 and any unknown kind,
 * and a LinearLayoutCompat for kind 1.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.views.ViewContext;

public final class PreviewMoreBinding implements ViewContext {

    // Tells which of the layouts sharing this class was bound.
    public final int viewKind;

    public final ViewGroup rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final View sixthView;

    public final Object seventhView;

    /**
     * The only field kept with its concrete type, so its text can be set without a cast.
     */
    public final MaterialTextView titleText;

    /**
     * General constructor. thirdView and fourthView must be ViewGroups here even though the fields
     * are typed View, and the caller chooses viewKind.
     */
    public PreviewMoreBinding(final ViewGroup rootView, final View firstView,
                              final View secondView, final ViewGroup thirdView,
                              final ViewGroup fourthView, final View fifthView,
                              final View sixthView, final Object seventhView,
                              final MaterialTextView titleText, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.titleText = titleText;
    }

    public PreviewMoreBinding(final ConstraintLayout rootView, final MaterialButton closeButton,
                              final MaterialTextView titleText, final MaterialTextView convertPdfButton,
                              final MaterialTextView copyButton, final MaterialTextView moveButton,
                              final MaterialTextView propertyButton, final MaterialTextView renameButton,
                              final MaterialTextView deleteButton) {
        viewKind = 0;
        this.rootView = rootView;
        this.firstView = closeButton;
        this.titleText = titleText;
        this.secondView = convertPdfButton;
        this.thirdView = copyButton;
        this.fourthView = moveButton;
        this.fifthView = propertyButton;
        this.sixthView = renameButton;
        this.seventhView = deleteButton;
    }

    /**
     * Only kind 0 is listed, so every kind, 1 included, ends in the ConstraintLayout cast; getRoot
     * routes kind 1 to its own branch.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (viewKind) {
            default:
            case 0: return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (viewKind) {
            default:
            case 0: return getConstraintRoot();
            case 1: return (LinearLayoutCompat) rootView;
        }
    }
}
