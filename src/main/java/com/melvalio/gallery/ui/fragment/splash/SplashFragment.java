/*
 * Runs the launch screen: after consent it checks storage permission, asks for it if missing, and
 * otherwise may start an interstitial ad load and always starts a timed navigation coroutine. That
 * coroutine's Job is kept in delayJob; onResume and cancelDelayAndProceed check or cancel it, then
 * either show the loaded ad or call decideNextScreenDestination, which picks the premium or the
 * home screen. Permission results come back through onActivityResult and
 * onRequestPermissionsResult, and a granted result hides the permission layout and re-enters
 * startPermissionFlow. The one-time injection on attach fetches the backup paths object.
 */
package com.melvalio.gallery.ui.fragment.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import splash.callbacks.SplashActionHandler;
import splash.callbacks.SplashBindingInflater;
import splash.callbacks.SplashCoroutine;
import splash.callbacks.SplashDelayedAction;
import splash.callbacks.SplashPermissionCallback;
import splashscreen.SplashResolveCoroutine;
import splashscreen.SplashResultCallback;

import app.adapter.BaseFragment;

import ads.AppOpenManager;

import ads.AdHelper;

import app.backup.GalleryBackupPaths;

import kotlin.jvm.internal.Intrinsics;

import components.ComponentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.ViewModelCImpl;

import extensions.AppUtils;

import lambdas.NoOpLambdas;

import app.support.SettingsStore;

import format.DateFormatter;

import app.common.GalleryUtils;

import generated.ComponentHolder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.callback.ActionLambda;

import com.melvalio.gallery.databinding.FragmentSplashBinding;

/**
 * <h1>SplashFragment</h1>
 * <p>First screen of the app, responsible for:
 * <ol>
 *   <li>Requesting consent and storage permission</li>
 *   <li>Loading the interstitial ad</li>
 *   <li>Navigating to Home screen or Premium screen</li>
 * </ol>
 */
public final class SplashFragment
        extends BaseFragment implements ComponentHolder {

    public static final int STABILITY;
    /**
     * Built once by initializeComponentContext and returned by getContext after attach.
     */
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created lazily in generatedComponent under componentManagerLock; volatile so the
     * unsynchronized first check sees a completed object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time injection, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    // region Permission launchers

    public GalleryBackupPaths backupPaths;
    /**
     * Launcher for a single runtime permission, registered in onCreate with SplashResultCallback
     * code 0.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Launcher that starts an Intent and waits for its result, registered in onCreate with
     * SplashResultCallback code 1.
     */
    public ActivityResultLauncher<Intent> storagePermissionLauncher;
    public AlertDialog permissionDialog;

    // endregion

    // region Ad & navigation state

    public AppOpenManager appOpenManager;

    /**
     * Read by onResume and cancelDelayAndProceed: when it is non-null and the user is not premium,
     * the ad path is taken instead of direct navigation.
     */
    public InterstitialAd interstitialAd;

    /**
     * Handle of the delayed navigation coroutine.
     * Cancelled in {@link #cancelDelayAndProceed()}.
     */
    public Job delayJob;


    /**
     * Navigation delay in ms used while the interstitial ad is being loaded.
     */
    public final long delayMillis = 8000L;

    // endregion

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach is never replaced, so it is compared with the new
        // activity first.
        ComponentContextWrapper contextWrapper = componentContext;
        d_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Runs once per instance; the object comes from the singleton component's
            // contextProvider and is cast to GalleryBackupPaths.
            backupPaths = (GalleryBackupPaths) ((ViewModelCImpl) generatedComponent()).singletonImpl.contextProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time setup as the Activity overload; the injected flag stops it from running
        // twice.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            backupPaths = (GalleryBackupPaths) ((ViewModelCImpl) generatedComponent()).singletonImpl.contextProvider.get();
        }
    }

    public SplashFragment() {
        super(SplashBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingCreated(ViewBinding viewContext) {
        // The allow button gets a safe click listener and the back press gets a second
        // SplashDelayedAction; the two differ only in the code, 0 or 1.
        MaterialButton btnAllow = ((FragmentSplashBinding) viewContext).btnAllow;
        Intrinsics.checkNotNullExpressionValue(btnAllow, "btnAllow");
        AppUtils.setOnSafeClickListener(btnAllow, new SplashDelayedAction(this, 0));

        GalleryUtils.addBackPressCallback(this, new SplashDelayedAction(this, 1));
    }

    @Override
    public final void onBindingViewCreated(ViewBinding viewContext, Bundle bundle) {
        ((FragmentSplashBinding) viewContext).privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Links in privacyText are made clickable first. If consent was already recorded the
        // permission step starts at once; otherwise it waits for the consent callback, and nothing
        // happens when the fragment has no activity.
        if (SettingsStore.isConsentDone()) {
            startPermissionFlow();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppUtils.requestConsent(activity, new SplashPermissionCallback(this, 0));
            }
        }
    }

    /**
     * Asks for storage permission when it is missing; otherwise starts the
     * interstitial ad load and schedules the navigation.
     */
    public final void startPermissionFlow() {
        FragmentActivity activity = getActivity();

        // A null activity does not take the permission branch, because the test needs an activity;
        // it falls through to the delay path, where activity1 is also null and the delay becomes
        // 3000 ms.
        if (activity != null && !GalleryUtils.hasStoragePermission(activity)) {
            // SplashDelayedAction code 2 is wrapped in ActionLambda code 16 and run only through
            // runIfActivityAdded.
            SplashDelayedAction splashDelayedAction = new SplashDelayedAction(this, 2);
            GalleryUtils.runIfActivityAdded(this, new ActionLambda(16, this, splashDelayedAction));
        } else {
            // Handler code 4 is passed to runIfActivityAdded before the ad decision, so it does
            // not depend on whether an ad load starts.
            GalleryUtils.runIfActivityAdded(this, new SplashActionHandler(this, 4));
            FragmentActivity activity1 = getActivity();
            long delay;
            // The ad is only loaded when online, with consent given and for non-premium users
            if (activity1 != null && AppUtils.isNetworkAvailable(activity1)
                    && SettingsStore.isConsentDone() && !getBillingViewModel().isPremiumUser()) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    // The ad unit key comes from a string resource; handler 5, delayed actions 3
                    // and 4 and a no-op lambda go with it as the load callbacks.
                    String key = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.splash_int_id);
                    Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                    AdHelper.INSTANCE.loadInterstitialAd(
                        activity2, 
                        key, 
                        new SplashActionHandler(this, 5), 
                        new SplashDelayedAction(this, 3), 
                        NoOpLambdas.NO_OP, 
                        new SplashDelayedAction(this, 4)
                    );
                }
                // Example: online, consent done and not premium gives 8000 ms; if any one of these
                // is false the delay is 3000 ms, so only an ad load gets the longer wait.
                delay = delayMillis;
            } else {
                delay = 3000L;
            }
            // The returned Job is saved so onResume can test isCompleted and cancelDelayAndProceed
            // can cancel it; the second coroutine, on a scope built for the IO dispatcher, is not
            // stored and is never cancelled here.
            this.delayJob = d_2.h0(d_2.X(this), null, 0, new SplashCoroutine(delay, this), 3);
            d_2.h0(AppUtils.createScope(Dispatchers.getIO()), null, 0, new SplashResolveCoroutine(this), 3);
        }
    }

    /**
     * Picks the storage permission request for the running Android version.
     */
    public static final void requestStoragePermissions(SplashFragment fragment) {
        SplashActionHandler splashActionHandler;
        // Below API 30 the choice rests on WRITE_EXTERNAL_STORAGE, where 0 is
        // PackageManager.PERMISSION_GRANTED: granted gives handler code 1 and anything else code
        // 2; API 30 and up always use code 0 without a check.
        if (android.os.Build.VERSION.SDK_INT < 30) {
            int isPermissionGranted = 0;
            // A null activity counts as not granted, so it leads to code 2.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                isPermissionGranted = 1;
            }
            if (isPermissionGranted != 0) {
                splashActionHandler = new SplashActionHandler(fragment, 1);
            } else {
                splashActionHandler = new SplashActionHandler(fragment, 2);
            }

        } else {
            splashActionHandler = new SplashActionHandler(fragment, 0);
        }
        // The chosen handler is never called directly; it always goes through runIfActivityAdded.
        GalleryUtils.runIfActivityAdded(fragment, splashActionHandler);
    }

    /**
     * Cancels the delay coroutine, then shows the loaded interstitial ad or
     * calls {@link #decideNextScreenDestination}.
     */
    public final void cancelDelayAndProceed() {
        // The job is cancelled before the field is cleared, so a later onResume with no ad finds
        // delayJob null and returns early instead of proceeding a second time.
        Job job = delayJob;
        if (job != null) {
            job.cancel(null);
        }
        delayJob = null;

        // Premium users skip the ad even when one is loaded.
        if (interstitialAd == null || getBillingViewModel().isPremiumUser()) {
            decideNextScreenDestination();
        } else {
            GalleryUtils.runIfActivityAdded(this, new SplashActionHandler(this, 6));
        }
    }

    /**
     * Decides whether to show PremiumFragment or HomeFragment.
     */
    public final void decideNextScreenDestination() {
        boolean isPremium = getBillingViewModel().isPremiumUser();
        // The premium flag is stored again, and showingAd is reset, in DateFormatter's static
        // fields before navigating.
        DateFormatter.isPremium = isPremium;
        DateFormatter.showingAd = false;

        AppUtils.log("decideNextScreenDestination: isPremium -> " + isPremium);

        boolean shouldShowPremium = true;

        SharedPreferences sharedPreferences =
                SettingsStore.preferences;

        long lastShowTime =
                sharedPreferences.getLong(
                        "premium_show_time",
                        0L
                );

        // Example: last shown at 1,000,000 and now 50,000,000 gives 49,000,000 ms, under
        // 86,400,000 ms (24 hours), so the home screen is chosen; a stored 0 means it was never
        // shown.
        long currentTime = System.currentTimeMillis();

        /*
         * Logic:
         * 1. First launch
         * 2. OR more than 24 hours passed
         */
        if (lastShowTime != 0L && (currentTime - lastShowTime) < 86400000L) {
            shouldShowPremium = false;
        } else {
            // The timestamp is written whenever the window has passed, even for a premium user who
            // then goes home, so their 24-hour window restarts too.
            sharedPreferences.edit()
                    .putLong(
                            "premium_show_time",
                            currentTime
                    )
                    .apply();
        }

        // Only this branch sets premiumFromSplash. The premium route uses safeNavigate with an
        // action id, while the home route passes ActionOnlyNavDirections to navigateTo.
        if (shouldShowPremium && !getBillingViewModel().isPremiumUser()) {
            DateFormatter.premiumFromSplash = true;
            GalleryUtils.safeNavigate(
                    NavHostFragment.findNavController(this),
                    com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.action_splashFragment_to_premiumFragment
            );
        } else {
            navigateTo(
                    new ActionOnlyNavDirections(
                            com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.action_splashFragment_to_homeFragment
                    )
            );
        }

    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, from whatever super.getContext() returns then;
        // later calls change nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        ComponentContextWrapper contextWrapper;
        // Before attach super.getContext() is null, and the method returns null unless
        // disableGetContextFix is set; otherwise it returns componentContext rather than the raw
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to AppUtils.getViewModelFactory, whose result becomes
        // this fragment's default ViewModel factory.
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LinearLayoutCompat linearLayoutCompat;
        LinearLayoutCompat linearLayoutCompat2;
        // Request codes 101 and 1000 are handled the same way; any other code returns right after
        // the superclass call.
        switch (requestCode) {
            case 101: {
                FragmentActivity activity = getActivity();
                int isPermissionGranted = 0;
                if (activity != null && GalleryUtils.hasStoragePermission(activity)) {
                    // The result is read again with hasStoragePermission rather than from
                    // resultCode. If granted, the permission layout is hidden when the binding
                    // still exists, and startPermissionFlow runs again to reach the ad and delay
                    // step.
                    isPermissionGranted = 1;
                }
                if (isPermissionGranted != 0) {
                    FragmentSplashBinding grantedBinding = (FragmentSplashBinding) binding;
                    if (!(grantedBinding == null || (linearLayoutCompat = grantedBinding.permissionLayout) == null)) {
                        AppUtils.hide(linearLayoutCompat);
                    }
                    startPermissionFlow();
                    return;
                }
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    String string = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.storage_permission_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity2, 0, string);
                }
                FragmentSplashBinding deniedBinding = (FragmentSplashBinding) binding;
                // A missing binding or layout ends the method; otherwise break reaches the shared
                // show call after the switch.
                if (deniedBinding == null || (linearLayoutCompat2 = deniedBinding.permissionLayout) == null) {
                    return;
                }
                break;
            }
            case 1000: {
                FragmentActivity activity3 = getActivity();
                int isPermissionGranted2 = 0;
                if (activity3 != null && GalleryUtils.hasStoragePermission(activity3)) {
                    isPermissionGranted2 = 1;
                }
                if (isPermissionGranted2 != 0) {
                    FragmentSplashBinding grantedBinding = (FragmentSplashBinding) binding;
                    if (!(grantedBinding == null || (linearLayoutCompat = grantedBinding.permissionLayout) == null)) {
                        AppUtils.hide(linearLayoutCompat);
                    }
                    startPermissionFlow();
                    return;
                }
                FragmentActivity activity4 = getActivity();
                if (activity4 != null) {
                    String string = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.storage_permission_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity4, 0, string);
                }
                FragmentSplashBinding deniedBinding = (FragmentSplashBinding) binding;
                if (deniedBinding == null || (linearLayoutCompat2 = deniedBinding.permissionLayout) == null) {
                    return;
                }
                break;
            }
            default:
                return;
        }
        // Only the denied branches get here, with linearLayoutCompat2 assigned inside their null
        // checks.
        AppUtils.show(linearLayoutCompat2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The premium flag is refreshed from the billing view model at creation, before any
        // navigation choice reads it.
        DateFormatter.isPremium = getBillingViewModel().isPremiumUser();
        Log.d("TAG", "onCreate: " + DateFormatter.isPremium);
        // Activity-result launchers must be registered before the fragment is started, which is
        // why both are created in onCreate rather than when first needed.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SplashResultCallback(this, 0));
        this.storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashResultCallback(this, 1));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new ComponentContextWrapper built from that
        // inflater, separate from the componentContext field.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        InterstitialAd ad = interstitialAd;
        Job job = delayJob;
        AppUtils.log("SplashFragment: interstitialAd:" + ad + " delayJob:" + job);
        // It proceeds when an ad is present, or when there is no ad but the delay job has
        // finished. It returns when no job exists or the job is still running. Example: coming
        // back after a 3000 ms delay job completed calls cancelDelayAndProceed, which then goes to
        // decideNextScreenDestination.
        if (interstitialAd == null) {
            Job job1 = delayJob;
            if (job1 == null) {
                return;
            }
            Intrinsics.checkNotNull(job1);
            if (!job1.isCompleted()) {
                return;
            }
        }
        cancelDelayAndProceed();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // isPaused stays true from here until the next onResume.
        isPaused = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1000 is handled, and the outcome is read again with
        // hasStoragePermission instead of from grantResults.
        if (requestCode == 1000) {
            FragmentActivity activity = getActivity();
            boolean isPermissionGranted = activity != null && GalleryUtils.hasStoragePermission(activity);
            if (isPermissionGranted) {
                FragmentSplashBinding binding = (FragmentSplashBinding) this.binding;
                LinearLayoutCompat c;
                if (!(binding == null || (c = binding.permissionLayout) == null)) {
                    AppUtils.hide(c);
                }
                startPermissionFlow();
            } else {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    String string = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.storage_permission_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity2, 0, string);
                }
                FragmentSplashBinding binding = (FragmentSplashBinding) this.binding;
                LinearLayoutCompat c;
                if (!(binding == null || (c = binding.permissionLayout) == null)) {
                    // Unlike onActivityResult, the denied branch shows the layout here directly
                    // rather than after the switch.
                    AppUtils.show(c);
                }
            }
        }
    }

    /**
     * Set in onPause and cleared in onResume.
     */
    public boolean isPaused;
}
