/*
 * Base for four fragment types that share one component setup, with variant choosing the type. On
 * attach, the base attach runs first, then a context wrapper is built once and inject resolves the
 * component for that type. getComponentManager creates the manager lazily under a lock, and
 * generatedComponent, getContext, onGetLayoutInflater and the view model factory all build on that
 * state. Every variant follows the same steps, and the switches only differ in the component and
 * fragment class named in inject. The fields contextWrapper, contextAvailable, componentManager
 * and injected carry state between these calls.
 */
package app.editor2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment;
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment;

import app.adapter.BaseFragment;
import app.preview.PreviewFragmentComponent;
import app.galtevo.lambdas.GalteVoFragmentComponent;
import components.ComponentContextWrapper;
import components.ComponentManager;
import kotlin.jvm.functions.Function3;
import components.ComponentHolder;
import ui.trashpreview.TrashPreviewFragmentComponent;
import androidx.viewbinding.ViewBinding;
import app.util4.AppUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * B is the view binding type handed to BaseFragment; ComponentHolder is met through
 * generatedComponent.
 */
public abstract class InjectedFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements ComponentHolder {
    // Selects the fragment type: 0 editor, 1 preview, 2 safe preview, any other trash preview.
    public final int variant;
    /**
     * A dedicated lock object, so the first creation of componentManager runs for at most one
     * thread at a time.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully built
     * manager, which double-checked locking needs under the Java memory model.
     */
    public volatile ComponentManager componentManager;
    /**
     * Built once, from the host context, and then returned by getContext for the rest of the
     * fragment's life.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean contextAvailable;
    /**
     * Makes inject run once per instance, although onAttach can be called more than once.
     */
    public boolean injected = false;

    /**
     * The inflater function goes to BaseFragment, and the variant is fixed for the instance's
     * lifetime.
     */
    public InjectedFragmentBase(Function3 bindingInflater, int variant) {
        super(bindingInflater);
        this.variant = variant;
    }

    /**
     * super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
     * Case 0 calls ensureComponentContext and the others call ensureContextWrapper, but both build
     * the wrapper in the same way.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureComponentContext();
                inject();
                break;
            case 1:
                super.onAttach(context);
                ensureContextWrapper();
                inject();
                break;
            case 2:
                super.onAttach(context);
                ensureContextWrapper();
                inject();
                break;
            default:
                super.onAttach(context);
                ensureContextWrapper();
                inject();
                break;
        }
    }

    /**
     * Does the same as the Context overload, plus a check that any wrapper built earlier belongs
     * to this same activity.
     */
    @Override
    public void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);
                ComponentContextWrapper wrapper = contextWrapper;
                // The condition holds on the first attach, since the wrapper is still null, or
                // when ComponentManager.findActivity(wrapper) is this activity. It is false when a
                // kept fragment is attached to a second activity.
                d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContext();
                inject();
                break;
            case 1:
                super.onAttach(activity);
                wrapper = contextWrapper;
                d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                inject();
                break;
            case 2:
                super.onAttach(activity);
                wrapper = contextWrapper;
                d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                inject();
                break;
            default:
                super.onAttach(activity);
                wrapper = contextWrapper;
                d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                inject();
        }

    }

    /**
     * Creates the wrapper only if none exists, so later calls do nothing. contextAvailable is
     * fixed at that moment from the host context.
     */
    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
           Context ctx = super.getContext();
           this.contextWrapper = new ComponentContextWrapper(ctx, this);
           this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Each call wraps the inflater in a new ComponentContextWrapper and clones the inflater around
     * it, so views inflated for this fragment see the wrapped context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
        }
    }
    /**
     * The first check runs without the lock, and the second runs under componentLock, so
     * concurrent first calls build only one manager. The default branch breaks out and returns the
     * same field.
     */
    public ComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                if(componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if(componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if(componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if(componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                break;
        }

        return componentManager;
    }

    /**
     * No case handles variant 0, so it takes the default branch, which builds the wrapper in the
     * same way.
     */
    public final void ensureContextWrapper() {
        switch (variant) {
            case 1: {
                if (this.contextWrapper == null) {
                    Context context = super.getContext();
                    this.contextWrapper = new ComponentContextWrapper(context, this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 2: {
                if (this.contextWrapper == null) {
                    Context context = super.getContext();
                    this.contextWrapper = new ComponentContextWrapper(context, this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            default: {
                if (this.contextWrapper == null) {
                    Context context = super.getContext();
                    this.contextWrapper = new ComponentContextWrapper(context, this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            }
        }

    }

    /**
     * Each variant builds a plain ComponentManager over this fragment; it is called only from
     * inside the lock in getComponentManager.
     */
    public final ComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Returns null when there is no host context and contextAvailable is false; otherwise it
     * builds the wrapper if needed and returns it, never the raw host context.
     */
    @Override
    public Context getContext() {
        switch (variant) {
            case 0: {
                ComponentContextWrapper wrapper = null;
                if(super.getContext() != null || this.contextAvailable) {
                    ensureComponentContext();
                    wrapper = this.contextWrapper;
                }

                return wrapper;
            }
            case 1: {
                ComponentContextWrapper wrapper = null;
                if(super.getContext() != null || this.contextAvailable) {
                    ensureContextWrapper();
                    wrapper = this.contextWrapper;
                }

                return wrapper;
            }
            case 2: {
                ComponentContextWrapper wrapper = null;
                if(super.getContext() != null || this.contextAvailable) {
                    ensureContextWrapper();
                    wrapper = this.contextWrapper;
                }

                return wrapper;
            }
            default: {
                ComponentContextWrapper wrapper = null;
                if(super.getContext() != null || this.contextAvailable) {
                    ensureContextWrapper();
                    wrapper = this.contextWrapper;
                }

                return wrapper;
            }
        }
    }

    /**
     * The first call creates the component manager through getComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return this.getComponentManager().component();
            case 1:
                return this.getComponentManager().component();
            case 2:
                return this.getComponentManager().component();
            default:
                return this.getComponentManager().component();
        }
    }

    /**
     * The base factory is passed through AppUtils.provideRepository, and its result becomes the
     * factory for this fragment's view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0: {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                return AppUtils.provideRepository(this, factory);
            }
            case 1: {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                return AppUtils.provideRepository(this, factory);
            }
            case 2: {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                return AppUtils.provideRepository(this, factory);
            }
            default: {
                ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
                return AppUtils.provideRepository(this, factory);
            }
        }
    }

    /**
     * The flag is set before the component is resolved, so a repeated attach returns at once. Each
     * case casts both the component and this to the types of its variant, so the variant must
     * match the concrete subclass.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment type; nothing is injected into the fields.
            switch (variant) {
                case 0:
                    EditorFragmentComponent component = (EditorFragmentComponent) generatedComponent();
                    EditorFragment thisFragment = (EditorFragment) this;
                    // Calling getClass on the component throws a NullPointerException if
                    // generatedComponent returned null.
                    component.getClass();
                    break;
                case 1:
                    PreviewFragmentComponent component2 = (PreviewFragmentComponent) generatedComponent();
                    PreviewFragment thisFragment2 = (PreviewFragment) this;
                    component2.getClass();
                    break;
                case 2:
                    GalteVoFragmentComponent component3 = (GalteVoFragmentComponent) generatedComponent();
                    GalteVoFragment thisFragment3 = (GalteVoFragment) this;
                    component3.getClass();
                    break;
                default:
                    TrashPreviewFragmentComponent component4 = (TrashPreviewFragmentComponent) generatedComponent();
                    TrashPreviewFragment thisFragment4 = (TrashPreviewFragment) this;
                    component4.getClass();
                    break;
            }
        }
    }
}
