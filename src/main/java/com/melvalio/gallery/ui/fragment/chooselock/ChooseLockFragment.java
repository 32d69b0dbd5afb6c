/*
 * Lets the user choose a lock type (PIN, pattern or fingerprint), each wired to a ChooseLockAction
 * with its own integer code. When the binding is created, it attaches these actions, the toolbar
 * navigation and a back-press handler. When the view is created, it builds a FingerprintHelper,
 * starts it if the finger_enable preference allows, and decides whether the fingerprint option is
 * shown. The helper is cancelled with the view. The context seen by callers is a
 * ComponentContextWrapper built once, and the component manager is created lazily under a lock.
 */
package com.melvalio.gallery.ui.fragment.chooselock;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;

import app.adapter.BaseFragment;

import androidx.viewbinding.ViewBinding;

import ui.chooselock.ChooseLockAction;
import ui.chooselock.ChooseLockBindingInflater;
import chooselock.ChooseLockEntryPoint;

import common.CommonUtils;

import components.ComponentContextWrapper;
import components.ComponentManager;

import app.binding2.FragmentChooseLockBinding;

import fingerprint.FingerprintHelper;
import fingerprint.FingerprintUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.common.GalleryUtils;

import generated.ComponentHolder;

import navigation.MainFragmentAction;

import kotlin.jvm.internal.Intrinsics;

import app.support.SettingsStore;

public final class ChooseLockFragment extends BaseFragment implements ComponentHolder {
    public static final int STABLE = 0;
    /**
     * This is built by initComponentContext and then reused. getContext returns this wrapper
     * instead of the host context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * This is read from FragmentGetContextFix when the wrapper is first built. When true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * It is volatile so that the double-checked creation in component() publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public FingerprintHelper fingerprintHelper;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads check and set this flag, so the component is resolved at most once
     * per fragment instance.
     */
    public boolean injected = false;

    public ChooseLockFragment() {
        super(ChooseLockBindingInflater.INSTANCE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // initComponentContext builds the wrapper only when none exists, so a repeated attach
        // keeps the first wrapper.
        initComponentContext();
        // Resolves the component once per fragment instance
        if (!injected) {
            injected = true;
            ((ChooseLockEntryPoint) component()).getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before component() is called, so a re-entrant attach cannot resolve the
        // component twice.
        if (!injected) {
            injected = true;
            ((ChooseLockEntryPoint) component()).getClass();
        }
    }

    @Override
    public void onBindingCreated(ViewBinding binding) {
        FragmentChooseLockBinding chooseLockBinding = (FragmentChooseLockBinding) binding;
        chooseLockBinding.toolbar.setNavigationOnClickListener(new MainFragmentAction(this, 5));
        // The integer passed to ChooseLockAction selects what it runs: 0 for PIN, 1 for pattern, 3
        // for fingerprint, and 4 for the back-press handler below.
        CommonUtils.setClickListener(chooseLockBinding.txtPin, new ChooseLockAction(this, 0));
        CommonUtils.setClickListener(chooseLockBinding.txtPattern, new ChooseLockAction(this, 1));
        CommonUtils.setClickListener(chooseLockBinding.txtFinger, new ChooseLockAction(this, 3));
        GalleryUtils.addBackPressCallback(this, new ChooseLockAction(this, 4));
    }

    @Override
    public void onBindingViewCreated(ViewBinding binding, Bundle savedInstanceState) {
        FragmentChooseLockBinding chooseLockBinding = (FragmentChooseLockBinding) binding;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A new helper is built each time a view is created and replaces any earlier one in the
        // field. Code 5 is the action handed to the helper.
        FingerprintHelper helper = new FingerprintHelper(requireActivity, new ChooseLockAction(this, 5));
        this.fingerprintHelper = helper;
        // The default is true, so listening starts unless finger_enable was stored as false.
        if (true == SettingsStore.preferences.getBoolean("finger_enable", true)) {
            FingerprintHelper currentHelper = this.fingerprintHelper;
            if (currentHelper != null) {
                currentHelper.startListening();
            }
        }
        // The fingerprint option is hidden only when a context exists and no fingerprint hardware is detected
        boolean hideFinger = true;
        Context context = getContext();
        if (context != null) {
            FingerprintManager fingerprintManager = FingerprintUtils.getFingerprintManager(context);
            hideFinger = fingerprintManager == null || !FingerprintUtils.isHardwareDetected(fingerprintManager);
        } else {
            // Without a context the hardware cannot be queried, and the option is left visible.
            hideFinger = false;
        }
        View txtFinger = chooseLockBinding.txtFinger;
        Intrinsics.checkNotNullExpressionValue(txtFinger, "txtFinger");
        if (hideFinger) {
            txtFinger.setVisibility(View.GONE);
        }
        else {
            txtFinger.setVisibility(View.VISIBLE);
        }
    }

    /** The sensor stops listening with the view; the next view starts it again. */
    @Override
    public void onDestroyView() {
        if (fingerprintHelper != null) {
            fingerprintHelper.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Both the wrapper and the flag are computed from super.getContext() only on the first call
     * made while no wrapper exists. Later calls do nothing.
     */
    public void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object component() {
        // In this double-checked creation, the first null test avoids taking the lock once the
        // manager exists. The second test stops two threads that both passed the first from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public Context getContext() {
        ComponentContextWrapper wrapper;
        // For example, after detach super.getContext() is null. With the flag false this returns
        // null; with it true it returns the wrapper built at attach.
        if (super.getContext() == null && !contextFixDisabled) {
            wrapper = null;
        } else {
            initComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
        // see the component context rather than the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
