/*
 * Builds the app's view models and the repositories and DAOs behind them, picking the recipe by
 * the id fixed at construction. View-model cases fetch their dependencies from
 * ViewModelFactoryImpl's provider fields and wrap them in small helper objects. Repository and DAO
 * cases reach the singletons on SingletonComponentImpl, such as the Room database and the
 * application context. All lookups happen at get time, so a view model's whole dependency chain is
 * resolved when the view model is requested.
 */
package app.di;

import android.content.Context;

import app.backup.GalleryBackupPaths;
import app.continuation.TrashCleaner;
import app.coroutine.states.ChunkedFavouriteUpdater;
import app.coroutine.states.FavouriteToggleUseCase;
import app.favourite.ContextHolder;
import app.favourite.FavouriteCleaner;
import app.favourite.FrameLoader;
import app.favourite.MediaRepository;
import app.favourite.SafeFolderRemover;
import app.favourite.TrashRepository;
import app.util3.MultiTypeHolder;

import com.melvalio.gallery.data.local.AppDatabase;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.detail.DetailViewModel;
import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;
import com.melvalio.gallery.ui.fragment.home.HomeViewModel;
import com.melvalio.gallery.ui.fragment.photo.PhotoViewModel;
import com.melvalio.gallery.ui.fragment.preview.PreviewViewModel;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoViewModel;
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewViewModel;
import com.fast.billingclient.billing.BillingProcessorViewModel;

import wrappers.FactoryWrapper;
import wrappers.ProviderWrapper;

import repository.BillingRepository;

import kotlin.jvm.internal.Intrinsics;

import data.ServiceLocator;

import dao.PhotoDao;
import dao.SafeFolderDao;
import dao.TrashDao;

import inject.Provider;

import safefolder.SafeFolderWrapper;

public final class ViewModelSwitchingProvider implements Provider {
  public final SingletonComponentImpl singletonImpl;

  public final ViewModelFactoryImpl viewModelImpl;

  public final int id;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonImpl, ViewModelFactoryImpl viewModelImpl,
      int id) {
    this.singletonImpl = singletonImpl;
    this.viewModelImpl = viewModelImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    // The id selects which view model binding this provider creates.
    switch (id) {
    case 0:
     {
        // billingDaoProvider is singleton id 2, whose case returns a BillingRepository, which is
        // why this cast holds.
        return new BillingProcessorViewModel((BillingRepository) singletonImpl.billingDaoProvider.get());
      }
    case 1:
     {
        // contextDataSourceProvider.get is called twice and repositoryProvider.get three times.
        // Whether these calls share one MediaRepository and one FavouriteCleaner depends on the
        // DoubleCheck wrappers set up in ViewModelFactoryImpl.
        return new DetailViewModel(new FactoryWrapper((MediaRepository) viewModelImpl.contextDataSourceProvider.get()), new FactoryWrapper((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new ProviderWrapper((MediaRepository) viewModelImpl.contextDataSourceProvider.get()), new ProviderWrapper((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new FavouriteToggleUseCase((FavouriteCleaner) viewModelImpl.repositoryProvider.get()));
      }
    case 2:
     {
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        return new MediaRepository(context);
      }
    case 3:
     {
        return new FavouriteCleaner((PhotoDao) viewModelImpl.photoDaoProvider.get());
      }
    case 4:
     {
        // DAOs here and in cases 11 and 15 come from the AppDatabase that singleton id 6 builds,
        // so all three need that database to open. A null DAO throws NullPointerException.
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        PhotoDao photoDao = database.photoDao();
        Intrinsics.checkNotNull(photoDao);
        return photoDao;
      }
    case 5:
     {
        return new FavoriteViewModel(new MultiTypeHolder((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new FavouriteToggleUseCase((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new ServiceLocator((FavouriteCleaner) viewModelImpl.repositoryProvider.get()));
      }
    case 6:
     {
        // Cases 6 to 8 take no dependencies and just construct the view model.
        return new HomeViewModel();
      }
    case 7:
     {
        return new PhotoViewModel();
      }
    case 8:
     {
        return new PreviewViewModel();
      }
    case 9:
     {
        return new SafeFolderViewModel(new FactoryWrapper((SafeFolderRemover) viewModelImpl.safeFolderRepositoryProvider.get()), new SafeFolderWrapper((SafeFolderRemover) viewModelImpl.safeFolderRepositoryProvider.get()), new ServiceLocator((SafeFolderRemover) viewModelImpl.safeFolderRepositoryProvider.get()));
      }
    case 10:
     {
        // The DAO from case 11 is combined with GalleryBackupPaths, which the singleton
        // contextProvider (id 1) returns.
        return new SafeFolderRemover((SafeFolderDao) viewModelImpl.safeFolderDaoProvider.get(), (GalleryBackupPaths) singletonImpl.contextProvider.get());
      }
    case 11:
     {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        SafeFolderDao safeFolderDao = database.safeFolderDao();
        Intrinsics.checkNotNull(safeFolderDao);
        return safeFolderDao;
      }
    case 12:
     {
        return new GalteVoViewModel(new SafeFolderWrapper((SafeFolderRemover) viewModelImpl.safeFolderRepositoryProvider.get()));
      }
    case 13:
     {
        // This case draws on four providers here plus two singletons, ContextHolder from
        // mediaScannerProvider (id 7) and FrameLoader from fileUtilsProvider (id 8). Requesting it
        // resolves the media, favourite, trash and safe-folder chains together, database included.
        return new ShareViewModel(new ProviderWrapper((MediaRepository) viewModelImpl.contextDataSourceProvider.get()), new ServiceLocator((MediaRepository) viewModelImpl.contextDataSourceProvider.get()), new MultiTypeHolder((MediaRepository) viewModelImpl.contextDataSourceProvider.get()), new FactoryWrapper((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new ProviderWrapper((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new ChunkedFavouriteUpdater((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new FavouriteToggleUseCase((FavouriteCleaner) viewModelImpl.repositoryProvider.get()), new FactoryWrapper((TrashRepository) viewModelImpl.trashRepositoryProvider.get()), new MultiTypeHolder((SafeFolderRemover) viewModelImpl.safeFolderRepositoryProvider.get()), (ContextHolder) singletonImpl.mediaScannerProvider.get(), (FrameLoader) singletonImpl.fileUtilsProvider.get());
      }
    case 14:
     {
        return new TrashRepository((TrashDao) viewModelImpl.trashDaoProvider.get());
      }
    case 15:
     {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        TrashDao trashDao = database.trashDao();
        Intrinsics.checkNotNull(trashDao);
        return trashDao;
      }
    case 16:
     {
        // The trash chain as an example: id 16 asks id 14 for the TrashRepository, id 14 asks id
        // 15 for the DAO, and id 15 asks the singleton database.
        return new TrashPreviewViewModel(new TrashCleaner((TrashRepository) viewModelImpl.trashRepositoryProvider.get()));
      }
    case 17:
     {
        return new TrashViewModel(new ServiceLocator((TrashRepository) viewModelImpl.trashRepositoryProvider.get()), new TrashCleaner((TrashRepository) viewModelImpl.trashRepositoryProvider.get()), new ProviderWrapper((TrashRepository) viewModelImpl.trashRepositoryProvider.get()));
      }
    default:
     {
      // Any id outside 0 to 17, such as 18, ends here with an AssertionError carrying the id.
      throw new AssertionError(id);
     }
    }
  }
}
