// Stands for Hilt's ActivityRetainedComponentManager: finds the retained component in the activity's view model store.
package oe;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class c_2 implements GeneratedComponentManager<Object> {
    /** What the application component offers to build retained components. */
    public interface BuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    public final ComponentActivity x;

    public final Context y;

    public c_2(ComponentActivity activity) {
        this.x = activity;
        this.y = activity;
    }

    @Override
    public Object generatedComponent() {
        return new ViewModelProvider(x, new ne.d_2(1, this, y)).get(d_2.class).component;
    }
}
