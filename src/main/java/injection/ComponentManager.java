/*
 * Builds Hilt's FragmentComponentManager for one fragment and exposes Hilt's static activity
 * lookup.
 */
package injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Creates a fragment's component once, from its activity's component.
 */
public final class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /**
     * Unwraps context wrappers down to the activity underneath, using Hilt's own lookup.
     */
    public static Context baseContextOf(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
