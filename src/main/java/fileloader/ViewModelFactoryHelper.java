package fileloader;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedManagerImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelFactoryImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component for one view model request. The saved state handle and
 * lifecycle are taken as Hilt's factory hands them over; no view model here reads them.
 */
public final class ViewModelFactoryHelper implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;

    public final ActivityRetainedManagerImpl activityRetainedManagerImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelFactoryHelper(SingletonComponentImpl singletonImpl,
            ActivityRetainedManagerImpl activityRetainedManagerImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedManagerImpl = activityRetainedManagerImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactoryImpl(singletonImpl, activityRetainedManagerImpl, singletonImpl.appModule);
    }
}
