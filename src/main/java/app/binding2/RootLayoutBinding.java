/*
 * Wraps a single ConstraintLayout so it can be passed around as a ViewContext; getRoot returns it
 * as given.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewContext;

public final class RootLayoutBinding implements ViewContext {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(final ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
