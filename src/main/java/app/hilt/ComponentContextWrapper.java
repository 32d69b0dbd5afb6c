/*
 * Pairs a base context or a layout inflater with its fragment; each constructor passes the pair
 * straight to oe.j_2.
 */
package app.hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's context for its injected views.
 */
public final class ComponentContextWrapper extends oe.j_2 {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
