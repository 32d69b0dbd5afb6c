/*
 * Wraps Hilt's FragmentComponentManager for one fragment: getComponent returns its generated
 * component, and unwrap finds the activity behind a context.
 */
package app.hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Creates a fragment's component once, from its activity's component.
 */
public final class ComponentManager {
    /**
     * Final and set once, so this object serves a single fragment.
     */
    private final FragmentComponentManager manager;

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
