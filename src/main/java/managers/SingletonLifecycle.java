package managers;

import app.di.ActivityRetainedManagerImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The application component's entry point for building one activity-retained component per
 * retained activity.
 */
public interface SingletonLifecycle extends oe.c_2.BuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        SingletonComponentImpl singletonImpl = (SingletonComponentImpl) this;
        return () -> new ActivityRetainedManagerImpl(singletonImpl);
    }
}
