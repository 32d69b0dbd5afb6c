/*
 * Wraps one of Hilt's component managers, chosen by constructor: an application manager fed by a
 * ComponentSupplier, or a fragment manager for the given fragment. generatedComponent forwards to
 * that manager. unwrapActivity exposes Hilt's search for the Activity behind a context.
 */
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates a component once, on first request: the application component from a supplier, or a
 * fragment's component from its activity's.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManager(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    @Override
    public Object generatedComponent() {
        // Any caching of the component is done by the wrapped manager; this class keeps none.
        return manager.generatedComponent();
    }

    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
