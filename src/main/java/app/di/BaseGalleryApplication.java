/*
 * Application base that owns the component manager and resolves the application component before
 * the framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import wrappers.FactoryWrapper;

import managers.ComponentManager;

import generated.ComponentHolder;

public abstract class BaseGalleryApplication extends Application implements ComponentHolder {
  public final ComponentManager componentManager =
      new ComponentManager(new FactoryWrapper(this, 24));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from resolving again. The cast throws ClassCastException
    // if the manager returns a component that does not implement MainFragmentAction;
    // SingletonComponentImpl implements it.
    if (!injected) {
      injected = true;
      // Resolves the application component once, before the app starts.
      MainFragmentAction mainFragmentAction = (MainFragmentAction) generatedComponent();
    }
    super.onCreate();
  }
}
