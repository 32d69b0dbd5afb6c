/*
 * View-model scoped component that also serves as the object many fragment and screen interfaces
 * are resolved through. It holds only the singleton and activity-retained components. Its one
 * method turns the activity-retained view-model factory into the internal factory that Hilt's
 * lifecycle support uses for fragments.
 */
package app.di;

import app.album.detail.AlbumDetailComponent;
import app.collage2.Collage2Component;
import app.editor2.EditorFragmentComponent;
import app.favorite.FavoriteComponent;
import app.gallery.library.LibraryComponent;
import app.gallery.selection.SelectionComponent;
import app.gallery.ui.GalleryUiComponent;
import app.gallery.ui2.GalleryUi2Component;
import app.home.HiltEntryPoint;
import app.home2.Home2Component;
import app.listener.ListenerComponent;
import app.picker.PickerComponent;
import app.pdf.PdfComponent;
import app.preview.PreviewFragmentComponent;
import app.preview2.Preview2Component;
import app.safefolder.ui.SafeFolderUiComponent;
import app.galtevo.lambdas.GalteVoFragmentComponent;
import app.selection.SelectionHostComponent;
import app.settings.SettingsComponent;
import app.trash.TrashComponent;
import app.ui.UiComponent;
import app.ui.lock.LockComponent;
import app.billing.premium.BillingPremiumComponent;
import components.ViewModelComponent;
import splash.callbacks.SplashCallbacksComponent;
import ui.chooselock.ChooseLockComponent;
import chooselock.ChooseLockEntryPoint;
import lock.CreateLockEntryPoint;
import ui.trashpreview.TrashPreviewFragmentComponent;
import screens.Ui9Component;
import generated.ComponentBase;

public final class ViewModelCImpl implements LibraryComponent, ChooseLockComponent, Collage2Component, GalleryUiComponent, LockComponent, AlbumDetailComponent, EditorFragmentComponent, FavoriteComponent, Home2Component, UiComponent,
        PdfComponent, GalleryUi2Component, PickerComponent, BillingPremiumComponent, PreviewFragmentComponent, Preview2Component,
        SafeFolderUiComponent, GalteVoFragmentComponent, ListenerComponent, SelectionComponent, Ui9Component, SelectionHostComponent, copymove.CopyMoveEntryPoint,
        SettingsComponent, SplashCallbacksComponent, HiltEntryPoint, TrashComponent, TrashPreviewFragmentComponent, ViewModelComponent, ComponentBase,
        ChooseLockEntryPoint, CreateLockEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedImpl activityRetainedImpl;

    public ViewModelCImpl(SingletonComponentImpl singletonImpl, ActivityRetainedImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    /** A fragment's view models come from the same factory as its activity's. */
    @Override
    @SuppressWarnings("unchecked")
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh factory through ActivityRetainedImpl, so two calls get separate
        // ViewModelFactory objects that still share one singleton component.
        app.profile.ViewModelFactory factory = activityRetainedImpl.viewModelFactory();
        // The fields y and E are passed on with unchecked casts. If either is not a Set or a
        // ViewModelComponentBuilder, ClassCastException is thrown here, at the moment a fragment
        // asks for its factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (java.util.Set<String>) factory.y, (dagger.hilt.android.internal.builders.ViewModelComponentBuilder) factory.E);
    }
}
