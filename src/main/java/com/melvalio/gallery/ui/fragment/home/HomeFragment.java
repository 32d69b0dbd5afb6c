/*
 * Hosts the home screen: a view pager of four tab fragments (photos, library, tools, settings)
 * switched from a bottom navigation bar, plus its banner, interstitial and app-open ads. onAttach
 * builds a component context wrapper and takes the AppOpenManager from the generated component,
 * then onCreate starts ad loading. Each view creation rebinds the pager and either shows an
 * already loaded banner or hides the shimmer placeholder. The pager adapter, banner view and
 * selected page live in fields, so they survive view recreation. Premium status from the billing
 * view model gates loading and showing the banner and the interstitial load, and onResume retries
 * loading when no banner exists.
 */
package com.melvalio.gallery.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ads.AdHelper;
import ads.AppOpenManager;
import adstate.InterstitialAdState;
import app.common.GalleryUtils;
import app.adapter.BaseFragment;
import app.adapter.TabPagerAdapter;
import androidx.viewbinding.ViewBinding;
import app.collect.ActionCallback;
import app.collect.DispatchLambda2;
import common.Constants;
import components.ComponentHolder;
import kotlinx.coroutines.Dispatchers;
import app.binding2.BannerBinding;
import app.binding2.HomeBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import factories.NativeAdLoaderFactory;
import app.home2.AdLoadCoroutine;
import app.home2.HomeAdCallback;
import app.home2.HomeBindingInflater;
import app.home2.Home2Component;
import homeui.InterstitialLoadCoroutine;
import app.di.ViewModelCImpl;
import app.action.ActionRunner;
import lazy.LazyValue2;
import app.gallery.library.AlbumListFragment;
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import app.gallery.ui2.PhotoListFragment;
import app.support.SettingsStore;
import app.settings.SettingsFragment;
import app.home.HomeFragment2;
import app.util4.AppUtils;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.customview.MyViewPager;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class HomeFragment extends BaseFragment implements ComponentHolder {
    public static final int $r8$clinit = 0;

    /**
     * Created once by initContextWrapper and returned from getContext while a base context exists
     * or usesCustomContext is set.
     */
    public ComponentContextWrapper contextWrapper;
    public boolean usesCustomContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set during the first onAttach; loadAds uses it without a null check, so loadAds must not run
     * before attach.
     */
    public AppOpenManager appOpenManager;
    /**
     * Built only on the first view creation; later view creations reuse it with the new pager
     * view.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Read on every view creation to put the pager back on the last page.
     */
    public int selectedPage;
    public boolean adsEnabled;
    public Toast exitToast;
    public NativeAd nativeAd;
    /**
     * When non-null and the user is not premium, each view creation moves this view into the new
     * banner container.
     */
    public AdView bannerAdView;
    /**
     * When set, the shimmer placeholder is hidden on view creation even if the device is online.
     */
    public boolean bannerHidden;
    public final Object componentLock = new Object();
    /**
     * Guards injection, since both onAttach overloads can run for one attach.
     */
    public boolean componentInjected = false;

    /**
     * The four tab values are read only when the pager adapter is first built, in tab order.
     */
    public final LazyValue2 photosTab;

    public final LazyValue2 libraryTab;

    public final LazyValue2 toolsTab;

    public final LazyValue2 settingsTab;

    public HomeFragment() {
        super(HomeBindingInflater.INSTANCE);
        this.photosTab = new LazyValue2(Constants.PHOTOS_FRAGMENT);
        this.libraryTab = new LazyValue2(Constants.LIBRARY_FRAGMENT);
        this.toolsTab = new LazyValue2(Constants.TOOLS_FRAGMENT);
        this.settingsTab = new LazyValue2(Constants.SETTINGS_FRAGMENT);
    }

    @Override
    public final void onBindingCreated(ViewBinding viewContext) {
        HomeBinding homeBinding = (HomeBinding) viewContext;
        homeBinding.bottomNav.setOnItemSelectedListener(new NativeAdLoaderFactory(25, this, homeBinding));
        // Registers the back-press handling with the same binding that the bottom navigation
        // listener receives.
        GalleryUtils.addBackPressCallback(this, new ActionRunner(11, this, homeBinding));
    }

    @Override
    public final void onBindingViewCreated(ViewBinding viewContext, Bundle savedInstanceState) {
        HomeBinding homeBinding = (HomeBinding) viewContext;
        TabPagerAdapter adapter = this.pagerAdapter;
        MyViewPager viewPager = homeBinding.viewPager;
        // First view creation only: select the photos item and fill the adapter in the order
        // photos, library, tools, settings, which fixes each tab's pager index.
        if (adapter == null) {
            homeBinding.bottomNav.setSelectedItemId(R.id.photoFragment);
            FragmentManager childFragmentManager = getChildFragmentManager();
            TabPagerAdapter newAdapter = pagerAdapter = new TabPagerAdapter(childFragmentManager);
            newAdapter.addFragment((PhotoListFragment) this.photosTab.getValue(), getString(R.string.photos));
            TabPagerAdapter tabPagerAdapter2 = pagerAdapter;
            if (tabPagerAdapter2 != null) {
                tabPagerAdapter2.addFragment((AlbumListFragment) this.libraryTab.getValue(), getString(R.string.library));
            }
            TabPagerAdapter tabPagerAdapter3 = pagerAdapter;
            if (tabPagerAdapter3 != null) {
                tabPagerAdapter3.addFragment((HomeFragment2) this.toolsTab.getValue(), getString(R.string.tools));
            }
            TabPagerAdapter tabPagerAdapter4 = pagerAdapter;
            if (tabPagerAdapter4 != null) {
                tabPagerAdapter4.addFragment((SettingsFragment) this.settingsTab.getValue(), getString(R.string.settings));
            }
            // A limit of 4 is at least the number of tabs, so the pager keeps every tab page alive
            // instead of destroying and rebuilding the off-screen ones.
            viewPager.setOffscreenPageLimit(4);
        }
        // Set on every view creation because the pager is a new view each time.
        viewPager.swipeLocked = true;
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.setCurrentItem(this.selectedPage);
        // A banner loaded earlier is reattached; otherwise, or when premium, the shimmer is hidden
        // if the device is offline, the banner was hidden or the user is premium.
        if (this.bannerAdView != null && !getBillingViewModel().isPremium()) {
            if (this.bannerAdView != null) {
                HomeBinding currentBinding = (HomeBinding) binding;
                if (currentBinding != null) {
                    // A banner is already loaded: show it in place of the shimmer placeholder.
                    BannerBinding banner = currentBinding.banner;
                    View bannerLayout = (LinearLayoutCompat) banner.secondView;
                    bannerLayout.setVisibility(View.VISIBLE);
                    View shimmerRoot = ((BannerBinding) banner.shimmerView).getRoot();
                    shimmerRoot.setVisibility(View.GONE);
                    ViewGroup container = (FrameLayout) banner.firstView;
                    // Clears any earlier ad from the container before adding the current one.
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    View adView = this.bannerAdView;
                    // A View can have only one parent and addView throws if it already has one, so
                    // the banner is first detached from the container of the previous view.
                    if ((adView != null ? adView.getParent() : null) != null) {
                        View currentAdView = this.bannerAdView;
                        ViewGroup parent = (ViewGroup) (currentAdView != null ? currentAdView.getParent() : null);
                        if (parent != null) {
                            parent.removeView(this.bannerAdView);
                        }
                    }
                    container.addView(this.bannerAdView);
                }
            }
        } else {
            FragmentActivity activity = getActivity();
            // With no activity the network check is skipped, so only bannerHidden or premium can
            // hide the shimmer.
            if ((activity != null && !AppUtils.isNetworkAvailable(activity)) || this.bannerHidden || getBillingViewModel().isPremium()) {
                View view3 = ((BannerBinding) homeBinding.banner.shimmerView).getRoot();
                view3.setVisibility(View.GONE);
            }
        }
        // Ad loading for the new binding is started through AdLoadCoroutine each time the view is
        // created.
        d_2.h0(d_2.X(this), null, 0, new AdLoadCoroutine(this, homeBinding, null), 3);
    }

    /**
     * Loads ads in three steps: interstitial (non-premium only), banner (online and non-premium
     * only, otherwise the shimmer is hidden), then the app-open ad for every user.
     */
    public final void loadAds() {
        boolean premium = getBillingViewModel().isPremium();
        if (!premium) {
            Context ctx = requireContext();
            // The interstitial request is sent at most once per process while the static
            // initialized flag stays true, and only with ads enabled, no interstitial already held
            // and consent given.
            if (!format.DateFormatter.adsDisabled && InterstitialAdState.interstitialAd == null && !InterstitialAdState.initialized && SettingsStore.isConsentDone()) {
                String string = ctx.getString(R.string.media_back_int_id);
                AdHelper.INSTANCE.loadInterstitialAd(ctx, string, new ActionCallback(ctx, 5), Constants.INTERSTITIAL_ON_LOADED, Constants.INTERSTITIAL_ON_FAILED, Constants.INTERSTITIAL_ON_LOADED);
                InterstitialAdState.initialized = true;
            }
            // Runs on the IO dispatcher for every non-premium user, even when the request above
            // was skipped.
            d_2.h0(d_2.X(this), Dispatchers.getIO(), 0, new InterstitialLoadCoroutine(this, null), 2);
        }
        FragmentActivity it2 = getActivity();
        if (it2 != null && AppUtils.isNetworkAvailable(it2) && !getBillingViewModel().isPremium()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                String string2 = getString(R.string.home_banner_id);
                HomeAdCallback homeAdCallback = new HomeAdCallback(this, 2);
                AdHelper.INSTANCE.loadBannerAd(activity, string2, homeAdCallback, new DispatchLambda2(this, 19));
            }
        } else {
            // Called from onCreate the binding is still null, so this hide does nothing there;
            // onBindingViewCreated hides the shimmer itself for the same cases.
            HomeBinding homeBinding = (HomeBinding) binding;
            if (homeBinding != null) {
                BannerBinding banner = homeBinding.banner;
                if (banner != null) {
                    BannerBinding shimmer = (BannerBinding) banner.shimmerView;
                    if (shimmer != null) {
                        View view = shimmer.getRoot();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        AppOpenManager appOpenAdManager = appOpenManager;
        // Fetched whatever the premium status; relies on appOpenManager having been set in
        // onAttach, which precedes onCreate.
        appOpenAdManager.fetchAd(Constants.APP_OPEN_ON_LOADED, Constants.APP_OPEN_ON_FAILED);
    }

    /**
     * Both fields are set once, from the same base context, on the first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            this.usesCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        ComponentContextWrapper wrapper;
        // Returns null only when there is no base context and usesCustomContext is false;
        // otherwise the wrapper is returned, even after the base context is gone.
        if (super.getContext() == null && !this.usesCustomContext) {
            wrapper = null;
        } else {
            initContextWrapper();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models built through it get what
        // AppUtils.provideRepository adds.
        return AppUtils.provideRepository(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper2 = this.contextWrapper;
        // The check passes only when no wrapper exists yet or the existing wrapper unwraps to this
        // same activity, so a second attach to a different activity fails with the given message.
        d_2.g(contextWrapper2 == null || ComponentManager.unwrapActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes the lookup run once per fragment instance, whichever overload runs first.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The AppOpenManager comes from the component's singletonImpl.applicationProvider,
            // reached through the Home2Component and ViewModelCImpl casts.
            this.appOpenManager = (AppOpenManager) ((ViewModelCImpl) (Home2Component) generatedComponent()).singletonImpl.applicationProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            this.appOpenManager = (AppOpenManager) ((ViewModelCImpl) (Home2Component) generatedComponent()).singletonImpl.applicationProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Duration 0 is Toast.LENGTH_SHORT; the toast is built once and reused.
        this.exitToast = Toast.makeText(requireActivity(), getString(R.string.press_back_again_to_exit), 0);
        // Ads start loading here, before any view exists, so the banner may be ready by the time
        // the view is created.
        loadAds();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a component context wrapper, so views inflated for this
        // fragment see that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeBinding homeBinding = (HomeBinding) binding;
        if (homeBinding != null) {
            BannerBinding banner = homeBinding.banner;
            if (banner != null) {
                BannerBinding shimmer = (BannerBinding) banner.shimmerView;
                if (shimmer != null) {
                    View view = shimmer.getRoot();
                    if (view != null) {
                        // Premium users get the shimmer hidden; otherwise a hidden shimmer with no
                        // banner means an earlier load was skipped or hidden, for example offline,
                        // so loadAds runs again.
                        if (getBillingViewModel().isPremium()) {
                            AppUtils.hideView(view);
                        } else if (this.bannerAdView == null && view.getVisibility() != View.VISIBLE) {
                            loadAds();
                        }
                    }
                }
            }
        }
    }
}
