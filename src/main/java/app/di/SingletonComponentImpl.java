/*
 * Application-wide component. It stores the three modules passed in and creates one provider per
 * singleton binding, each a SingletonSwitchingProvider tagged with an id and wrapped in
 * DoubleCheck. Those providers read back through this object, so a binding's dependencies come
 * from the sibling provider fields only when get is called, not while initialize runs. The
 * Fragment getContext entry point is answered here as well.
 */
package app.di;

import app.player.controls.AppUtils;

import com.fast.billingclient.di.BillingModule;

import appcontext.ApplicationContextModule;

import singleton.SingletonComponent;

import managers.SingletonLifecycle;

import generated.ComponentBase;

import inject.Provider;

import scoping.DoubleCheck;

public final class SingletonComponentImpl implements MainFragmentAction, SingletonComponent, SingletonLifecycle, ComponentBase,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  public final SingletonComponentImpl self;

  public final AppUtils appModule;

  public final ApplicationContextModule applicationContextModule;

  public final BillingModule billingModule;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
      BillingModule billingModuleParam, AppUtils appModuleParam) {
    this.self = this;
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.billingModule = billingModuleParam;
    // initialize runs after the module fields are assigned, because the switching providers read
    // applicationContextModule and billingModule through self when get is called.
    initialize(applicationContextModuleParam, billingModuleParam, appModuleParam);
  }

  public Provider applicationProvider;

  public Provider contextProvider;

  public Provider sharedPreferenceProvider;

  public Provider billingDatabaseProvider;

  public Provider billingRepositoryProvider;

  public Provider billingDaoProvider;

  public Provider appDatabaseProvider;

  public Provider mediaScannerProvider;

  public Provider fileUtilsProvider;

  /**
   * Each field holds what SingletonSwitchingProvider returns for its id, whatever the field name
   * says: id 0 an AppOpenManager, id 1 GalleryBackupPaths, id 2 a BillingRepository, id 3 a
   * BillingManager, id 4 a PreferenceStore, id 5 the BillingDatabase, id 6 the AppDatabase, id 7 a
   * ContextHolder, id 8 a FrameLoader. The order of assignment is free because nothing calls get
   * here, but every field must be set before the first get.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final BillingModule billingModuleParam, final AppUtils appModuleParam) {
    this.applicationProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 0));
    this.contextProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 1));
    this.sharedPreferenceProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 4));
    this.billingDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 5));
    this.billingRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 3));
    this.billingDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 2));
    this.appDatabaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 6));
    this.mediaScannerProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 7));
    this.fileUtilsProvider = DoubleCheck.provider(new SingletonSwitchingProvider(self, 8));
  }

  /** No module sets the flag, so fragments keep Hilt's default getContext fix. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }
}
