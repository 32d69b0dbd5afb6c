/*
 * Supplies the map that Hilt's view-model factory reads: each key is a view model's fully
 * qualified class name, and each value is the matching provider field on ViewModelFactoryImpl. The
 * default method works only when the implementing object is a ViewModelFactoryImpl; on any other
 * implementation the cast throws ClassCastException. A new map is built on every call.
 */
package components;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelFactoryImpl;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view model component. Hilt's factory looks a requested view model up by class name in
 * getHiltViewModelMap().
 */
public interface ViewModelFactoryComponent extends ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        ViewModelFactoryImpl impl = (ViewModelFactoryImpl) this;
        // An initial capacity of 11 becomes a table of 16 with a resize threshold of 12 at the
        // default 0.75 load factor, so all eleven entries fit without a resize.
        Map map = new HashMap(11);
        // Keys must match the class names exactly as Hilt looks them up; a differing name leaves
        // that view model without a provider.
        map.put("com.fast.billingclient.billing.BillingProcessorViewModel", impl.billingProcessorViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.detail.DetailViewModel", impl.detailViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel", impl.favoriteViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.home.HomeViewModel", impl.homeViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.photo.PhotoViewModel", impl.photoViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.preview.PreviewViewModel", impl.previewViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel", impl.safeFolderViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoViewModel", impl.galteVoViewModelProvider);
        map.put("com.melvalio.gallery.ui.activity.main.ShareViewModel", impl.shareViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewViewModel", impl.trashPreviewViewModelProvider);
        map.put("com.melvalio.gallery.ui.fragment.trash.TrashViewModel", impl.trashViewModelProvider);
        return map;
    }
}
