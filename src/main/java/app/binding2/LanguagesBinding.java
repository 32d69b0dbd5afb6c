/*
 * Holds the language list screen's root, two image buttons and the RecyclerView. It implements
 * app.views.ViewContext instead of ViewBinding, so getRoot overrides that interface's method. The
 * constructor only stores its four arguments.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewContext;

/**
 * Views of fragment_languages, built by languageui.LanguagesBindingInflater.
 */
public final class LanguagesBinding implements ViewContext {
    @NonNull
    public final ConstraintLayout root;

    /**
     * firstButton and secondButton are named only by position and share one type, so swapping the
     * constructor arguments swaps the buttons without a compile error.
     */
    @NonNull
    public final AppCompatImageView firstButton;

    @NonNull
    public final AppCompatImageView secondButton;

    @NonNull
    public final RecyclerView languageList;

    public LanguagesBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstButton,
            @NonNull AppCompatImageView secondButton, @NonNull RecyclerView languageList) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.languageList = languageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
