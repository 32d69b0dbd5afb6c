/*
 * Runs a create-lock screen that shows either a PIN pad with indicator dots or a pattern view, and
 * sets up Hilt-style injection for the fragment. onBindingCreated wires the type button, the
 * pattern and PIN listeners and a back-press callback. onBindingViewCreated picks the starting
 * type from the shared view model's lockFlag, then calls refreshLockViews, which clears the stored
 * inputs and resets the visible input view. Both onAttach overloads build the wrapped context once
 * and request the component once; getContext and onGetLayoutInflater then hand out that wrapped
 * context.
 */
package com.melvalio.gallery.ui.fragment.createlock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.action.ActionRunner;

import app.adapter.BaseFragment;

import app.collect.DispatchLambda2;

import injection.ComponentContextWrapper;
import injection.ComponentManager;

import app.binding2.CreateLockBinding;

import app.common.GalleryUtils;

import app.ui.lock.CreateLockBindingInflater;
import lock.CreateLockEntryPoint;
import lock.CreateLockToggleListener;
import lock.CreatePinLockListener;

import components.ComponentHolder;

import app.sort.LockType;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.util4.AppUtils;

import androidx.viewbinding.ViewBinding;

// Fragment for creating a lock (PIN or Pattern) and switching between lock types.
public final class CreateLockFragment extends BaseFragment implements ComponentHolder {
    /**
     * Created lazily by initializeComponentContext on the first attach and reused afterwards, so
     * it stays null until the fragment is attached.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Read from the base context at the same moment the wrapper is created, and consulted by
     * getContext when the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile ComponentManager componentManager;
    // Reset together with the stored inputs
    public boolean isConfirming;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so it happens once, even when both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    // Current lock type (PIN by default)
    public LockType lockType = LockType.PIN;

    // Temporary storage for first and confirm input
    public String firstInput = "";
    public String confirmInput = "";

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        d_2.g(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the component call, so the other onAttach overload sees it and skips.
            injected = true;
            ((CreateLockEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CreateLockEntryPoint) generatedComponent()).getClass();
        }
    }

    public CreateLockFragment() {
        // Hands the binding inflater to the base class, which owns the binding that
        // onBindingCreated and refreshLockViews cast to CreateLockBinding.
        super(CreateLockBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding binding) {
        CreateLockBinding b = (CreateLockBinding) binding;

        // Switch between PIN and Pattern
        AppUtils.setOnClickAction(b.btnLockType, new ActionRunner(8, this, b));

        // Listen for pattern input
        b.patterLockView.S.add(new CreateLockToggleListener(0, this, b));

        // Listen for PIN input
        b.pinLockView.setPinLockListener(new CreatePinLockListener(this, b, 0));
        // Back press handling
        GalleryUtils.addBackPressCallback(this, new DispatchLambda2(this, 18));
    }

    @Override
    public final void onBindingViewCreated(ViewBinding binding, Bundle savedInstanceState) {
        CreateLockBinding b = (CreateLockBinding) binding;
        b.pinLockView.x1 = b.indicatorDots;
        // Initialize based on stored mode
        if (getShareViewModel().lockFlag) {
            lockType = LockType.PIN;
            b.indicatorDots.setVisibility(View.VISIBLE);
            b.pinLockView.setVisibility(View.VISIBLE);
            b.patterLockView.setVisibility(View.GONE);
            // The button is labelled with the type it switches to, not the current one, so PIN
            // mode shows "pattern" and its icon.
            b.btnLockType.setText(getString(R.string.pattern));
            b.btnLockType.setIconResource(R.drawable.ic_small_pattern);
        } else {
            lockType = LockType.PATTERN;
            b.patterLockView.setVisibility(View.VISIBLE);
            b.indicatorDots.setVisibility(View.GONE);
            b.pinLockView.setVisibility(View.GONE);
            b.btnLockType.setText(getString(R.string.pin));
            b.btnLockType.setIconResource(R.drawable.ic_small_pin);
        }
        // Visibility was already set above, but this call also sets the titles and clears inputs
        // and the confirmation flag for the chosen type.
        refreshLockViews();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Refresh UI based on current lock type
    public final void refreshLockViews() {
        CreateLockBinding b = (CreateLockBinding) binding;
        // Without a binding the method returns early, and the stored inputs and confirmation state
        // are left unchanged.
        if (b == null) {
            return;
        }
        // Clearing here means every type switch or reset restarts at the first entry rather than
        // the confirmation step.
        isConfirming = false;
        firstInput = "";
        confirmInput = "";
        switch (lockType) {
            case PIN: {
                b.subtitleView.setText(getString(R.string.set_a_pin));
                b.titleView.setText(getString(R.string.create_your_pin));
                AppUtils.showView(b.pinLockView);
                AppUtils.showView(b.indicatorDots);
                AppUtils.hideView(b.patterLockView);

                b.pinLockView.m0();
                break;
            }
            case PATTERN: {
                b.subtitleView.setText(getString(R.string.set_a_pattern));
                b.titleView.setText(getString(R.string.create_your_pattern));
                AppUtils.hideView(b.pinLockView);
                AppUtils.hideView(b.indicatorDots);
                AppUtils.showView(b.patterLockView);

                b.patterLockView.h();
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // An unattached fragment returns null instead of building a wrapper around a null base
        // context, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the component wrapper so views inflated by this fragment
        // receive the wrapped context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
