/*
 * Builds the dependency graph of one activity: the constructor creates a fresh
 * ActivityRetainedImpl from the singleton component and the retained manager, and the view model
 * factory, the Hilt internal factory and fragment components all draw on it. Builder collects the
 * activity and takes the singleton component from the retained manager. Each fragment component
 * built is a new ViewModelCImpl over the same singleton and retained pieces.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.di.ActivityRetainedImpl;
import app.di.ActivityRetainedManagerImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelCImpl;
import app.profile.ViewModelFactory;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import generated.ComponentBase;

import java.util.Set;

/**
 * Component of one activity instance. View model factories come from its ActivityRetainedImpl;
 * every fragment of the activity gets a ViewModelCImpl built from the same pieces.
 */
public final class ActivityComponentImpl implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentBase {
    public final SingletonComponentImpl singletonImpl;

    public final ActivityRetainedManagerImpl activityRetainedManagerImpl;

    public final ActivityRetainedImpl activityRetainedImpl;

    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
            ActivityRetainedManagerImpl activityRetainedManagerImpl, Activity activity) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedManagerImpl = activityRetainedManagerImpl;
        // A new retained component per activity component, so two activity components from one
        // manager don't share it.
        this.activityRetainedImpl = new ActivityRetainedImpl(singletonImpl, activityRetainedManagerImpl);
        this.activity = activity;
    }

    /**
     * The view model keys (y) and the view model component builder (E).
     */
    public ViewModelFactory viewModelFactoryData() {
        return activityRetainedImpl.viewModelFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ViewModelFactory factory = viewModelFactoryData();
        // The factory's fields are untyped, so they are cast to the key set and the builder that
        // Hilt's factory takes; a value of another type throws ClassCastException here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (Set<String>) factory.y, (ViewModelComponentBuilder) factory.E);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                // A new ViewModelCImpl on each build, sharing this activity's singleton and
                // retained components.
                return new ViewModelCImpl(singletonImpl, activityRetainedImpl);
            }
        };
    }

    /**
     * Builds the component of one activity instance for an activity-retained component.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final ActivityRetainedManagerImpl activityRetainedManagerImpl;

        public Activity activity;

        public Builder(ActivityRetainedManagerImpl activityRetainedManagerImpl) {
            this.activityRetainedManagerImpl = activityRetainedManagerImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Must be called before build, or the component gets a null activity.
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // The singleton component comes from the retained manager, so the built component and
            // its retained part share one singleton.
            return new ActivityComponentImpl(activityRetainedManagerImpl.singletonImpl,
                    activityRetainedManagerImpl, activity);
        }
    }
}
