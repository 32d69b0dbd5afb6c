// Stands for Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers); F is its retained-component manager.
package oe;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class b_2 implements GeneratedComponentManager<Object> {
    public final Activity activity;

    public final c_2 F;

    private volatile Object component;

    private final Object componentLock = new Object();

    public b_2(Activity activity) {
        this.activity = activity;
        this.F = new c_2((ComponentActivity) activity);
    }

    public Object d() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // Unlike Hilt, which throws IllegalStateException when the activity's
                    // application is no GeneratedComponentManager, this stub makes no such check.
                    component = EntryPoints.get(F, ActivityComponentManager.ActivityComponentBuilderEntryPoint.class)
                            .activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }

    @Override
    public Object generatedComponent() {
        return d();
    }
}
