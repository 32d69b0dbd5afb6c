/*
 * Holds the activity-retained scope and keeps the singleton component and the retained manager it
 * was created with. Its one method builds a view-model factory from a fixed list of view-model
 * class names and a helper that reaches the same two objects. Every factory it returns therefore
 * sees the same singleton bindings.
 */
package app.di;

import app.collage.ViewModelComponentBuilder;

import app.profile.ViewModelFactory;

import collections.SetBuilder;

import fileloader.ViewModelFactoryHelper;

import components.ActivityRetainedComponent;

import managers.GeneratedComponentHolder;

import generated.ComponentBase;

public final class ActivityRetainedImpl implements ViewModelComponentBuilder, ActivityRetainedComponent, GeneratedComponentHolder, ComponentBase {
    public final ActivityRetainedImpl self;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedManagerImpl activityRetainedManagerImpl;

    public ActivityRetainedImpl(SingletonComponentImpl singletonImpl, ActivityRetainedManagerImpl activityRetainedManagerImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        this.activityRetainedManagerImpl = activityRetainedManagerImpl;
    }

    /**
     * Builds a new ViewModelFactory on every call and caches nothing. The 11 class names, six
     * passed directly and five in the trailing array, match the 11 view-model types that
     * ViewModelSwitchingProvider constructs.
     */
    public ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(
                20, SetBuilder.of("com.fast.billingclient.billing.BillingProcessorViewModel", "com.melvalio.gallery.ui.fragment.detail.DetailViewModel", "com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel", "com.melvalio.gallery.ui.fragment.home.HomeViewModel", "com.melvalio.gallery.ui.fragment.photo.PhotoViewModel", "com.melvalio.gallery.ui.fragment.preview.PreviewViewModel", new String[]{"com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel", "com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoViewModel", "com.melvalio.gallery.ui.activity.main.ShareViewModel", "com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewViewModel", "com.melvalio.gallery.ui.fragment.trash.TrashViewModel"}),
                new ViewModelFactoryHelper(this.singletonImpl, this.activityRetainedManagerImpl));
    }
}
