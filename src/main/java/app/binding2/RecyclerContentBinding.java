/*
 * Plain holder pairing a ConstraintLayout root with a RecyclerView, both passed in through the
 * constructor. Nothing is looked up here; both fields are final and set once, and getRoot returns
 * the root unchanged.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewContext;

public final class RecyclerContentBinding implements ViewContext {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerContentBinding(final ConstraintLayout rootLayout,
                                  final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
