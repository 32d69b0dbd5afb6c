/*
 * Wires the view-model bindings. It has eleven ViewModelSwitchingProvider fields, one per view
 * model, plus seven DoubleCheck-wrapped providers for the repositories and DAOs that those view
 * models share. Every provider receives this object and the singleton component and reads the
 * fields here only at get time, so construction just registers recipes.
 */
package app.di;

import app.player.controls.AppUtils;

import components.ViewModelFactoryComponent;

import generated.ComponentBase;

import scoping.DoubleCheck;

import inject.Provider;

public final class ViewModelFactoryImpl implements ViewModelFactoryComponent, ComponentBase {
  public final AppUtils appModule;

  /**
   * These names follow their ids, not their result types: contextDataSourceProvider (id 2) returns
   * a MediaRepository, repositoryProvider (id 3) a FavouriteCleaner, and
   * safeFolderRepositoryProvider (id 10) a SafeFolderRemover.
   */
  public Provider contextDataSourceProvider;

  public Provider repositoryProvider;

  public Provider photoDaoProvider;

  public Provider safeFolderRepositoryProvider;

  public Provider safeFolderDaoProvider;

  public Provider trashRepositoryProvider;

  public Provider trashDaoProvider;

  public ViewModelFactoryImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedManagerImpl activityRetainedManagerImpl, AppUtils appModuleParam) {
    this.appModule = appModuleParam;
    initialize(singletonImpl, activityRetainedManagerImpl, appModuleParam);
  }

  /**
   * The view-model providers are left unwrapped, and their cases construct a new view model on
   * each get.
   */
  public ViewModelSwitchingProvider billingProcessorViewModelProvider;

  public ViewModelSwitchingProvider detailViewModelProvider;

  public ViewModelSwitchingProvider favoriteViewModelProvider;

  public ViewModelSwitchingProvider homeViewModelProvider;

  public ViewModelSwitchingProvider photoViewModelProvider;

  public ViewModelSwitchingProvider previewViewModelProvider;

  public ViewModelSwitchingProvider safeFolderViewModelProvider;

  public ViewModelSwitchingProvider galteVoViewModelProvider;

  public ViewModelSwitchingProvider shareViewModelProvider;

  public ViewModelSwitchingProvider trashPreviewViewModelProvider;

  public ViewModelSwitchingProvider trashViewModelProvider;

  private void initialize(final SingletonComponentImpl singletonImpl,
      final ActivityRetainedManagerImpl activityRetainedManagerImplParam,
      final AppUtils appModuleParam) {
    // Assignment order carries no dependency. For example, photoDaoProvider (id 4) is set before
    // repositoryProvider (id 3), which needs it, but the reverse order would work too, because
    // providers read their siblings only when get is called. No get may happen before initialize
    // returns.
    this.billingProcessorViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 0);
    this.contextDataSourceProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 2));
    this.photoDaoProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 4));
    this.repositoryProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 3));
    this.detailViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 1);
    this.favoriteViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 5);
    this.homeViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 6);
    this.photoViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 7);
    this.previewViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 8);
    this.safeFolderDaoProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 11));
    this.safeFolderRepositoryProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 10));
    this.safeFolderViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 9);
    this.galteVoViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 12);
    this.trashDaoProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 15));
    this.trashRepositoryProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(singletonImpl, this, 14));
    this.shareViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 13);
    this.trashPreviewViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 16);
    this.trashViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 17);
  }
}
