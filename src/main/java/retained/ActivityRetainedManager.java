/*
 * Gives the retained component a default activity-component builder that is bound to this retained
 * instance.
 */
package retained;

import app.di.ActivityRetainedManagerImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.ActivityComponentImpl;

/**
 * The activity-retained component; it builds the component of each activity instance it outlives.
 */
public interface ActivityRetainedManager extends ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        // Any implementer other than ActivityRetainedManagerImpl fails this cast with a
        // ClassCastException.
        return new ActivityComponentImpl.Builder((ActivityRetainedManagerImpl) this);
    }
}
