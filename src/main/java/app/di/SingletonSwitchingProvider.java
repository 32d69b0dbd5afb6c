/*
 * Builds singleton objects on demand and picks the recipe by the id fixed at construction. Most
 * cases take the application context from the component's ApplicationContextModule and pass it to
 * a module method or a constructor. The billing cases chain through sibling providers on
 * SingletonComponentImpl, and case 6 builds the app's Room database. These lookups go through the
 * component's provider fields, so each get relies on initialize having assigned them.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.backup.GalleryBackupPaths;
import app.billing.BillingManager;
import app.favourite.ContextHolder;
import app.favourite.FrameLoader;

import ads.AppOpenManager;

import com.melvalio.gallery.data.local.AppDatabase;
import com.fast.billingclient.database.BillingDatabase;
import com.fast.billingclient.di.BillingModule;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import repository.BillingRepository;

import dao.BillingDao;

import app.data.PreferenceStore;

import dagger.hilt.android.internal.Contexts;
import kotlin.jvm.internal.Intrinsics;

import inject.Provider;

public final class SingletonSwitchingProvider implements Provider {
  public final SingletonComponentImpl singletonImpl;

  public final int id;

  public SingletonSwitchingProvider(SingletonComponentImpl singletonImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    // The id selects which singleton binding this provider creates.
    switch (id) {
    case 0:
     {
        Application application = Contexts.getApplication(singletonImpl.applicationContextModule.context);
        // checkNotNull turns a null Application into a NullPointerException here instead of
        // passing null to AppOpenManager.
        Intrinsics.checkNotNull(application);
        return new AppOpenManager(application);
      }
    case 1:
     {
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        return new GalleryBackupPaths(context);
      }
    case 2:
     {
        // A worked chain for id 2: it first asks id 3 for the BillingManager, which pulls id 4 and
        // id 5. It then asks id 5 again for the database and opens a DAO from it, so both DAOs
        // come from whatever id 5's provider returns.
        BillingManager billingManager = (BillingManager) singletonImpl.billingRepositoryProvider.get();
        BillingDatabase database = (BillingDatabase) singletonImpl.billingDatabaseProvider.get();
        BillingDao billingDao = singletonImpl.billingModule.provideBillingDao(database);
        Intrinsics.checkNotNull(billingDao);
        return new BillingRepository(billingManager, billingDao);
      }
    case 3:
     {
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        PreferenceStore preferenceStore = (PreferenceStore) singletonImpl.sharedPreferenceProvider.get();
        BillingDatabase database = (BillingDatabase) singletonImpl.billingDatabaseProvider.get();
        BillingDao billingDao = singletonImpl.billingModule.provideBillingDao(database);
        Intrinsics.checkNotNull(billingDao);
        return new BillingManager(context, preferenceStore, billingDao);
      }
    case 4:
     {
        BillingModule billingModule = singletonImpl.billingModule;
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        PreferenceStore preferenceStore = billingModule.provideSharedPreference(context);
        Intrinsics.checkNotNull(preferenceStore);
        return preferenceStore;
      }
    case 5:
     {
        BillingModule billingModule = singletonImpl.billingModule;
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        BillingDatabase database = billingModule.provideBillingDatabase(context);
        Intrinsics.checkNotNull(database);
        return database;
      }
    case 6:
     {
        Application application = Contexts.getApplication(singletonImpl.applicationContextModule.context);
        Intrinsics.checkNotNull(application);
        // The database is named gallery. fallbackToDestructiveMigration makes Room drop and
        // recreate the tables when no migration path exists for a schema change, so the stored
        // data is lost instead of the app failing. TRUNCATE journal mode is set in place of Room's
        // default automatic choice.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "gallery");
        builder.fallbackToDestructiveMigration();
        builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        return (AppDatabase) builder.build();
      }
    case 7:
     {
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        return new ContextHolder(context);
      }
    case 8:
     {
        Context context = singletonImpl.applicationContextModule.context;
        Intrinsics.checkNotNull(context);
        return new FrameLoader(context);
      }
    default:
     {
      // An id outside 0 to 8, such as 9, reaches here and fails with the id in the AssertionError.
      throw new AssertionError(id);
     }
    }
  }
}
