/*
 * Keeps the singleton component and a provider of view-model component builders for the
 * activity-retained lifecycle.
 */
package app.di;

import retained.ActivityRetainedManager;

import managers.ActivityRetainedLifecycle;

import managers.ActivityRetainedLifecycleListener;

import generated.ComponentBase;

import scoping.DoubleCheck;

import inject.Provider;

public final class ActivityRetainedManagerImpl implements ActivityRetainedManager, ActivityRetainedLifecycle, ActivityRetainedLifecycleListener, ComponentBase {
    public final ActivityRetainedManagerImpl self;
    public final SingletonComponentImpl singletonImpl;
    public Provider builderProvider;

    public ActivityRetainedManagerImpl(SingletonComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // ViewModelComponentBuilderProvider returns a new builder on each get, so any sharing of
        // builders comes from the DoubleCheck wrapper and not from that class.
        this.builderProvider = DoubleCheck.provider(new ViewModelComponentBuilderProvider());
    }
}
