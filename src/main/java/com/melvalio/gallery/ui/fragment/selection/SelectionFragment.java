/*
 * Builds a screen with two tabs, a photo selection list and an album selection list, held by one
 * TabPagerAdapter that the view pager and the tab layout share. The toolbar's navigation button,
 * the done button and the back press each hand off to a separate handler object built from this
 * fragment and a numeric code. The rest is Hilt component plumbing: on attach the fragment wraps
 * its context once, creates its component manager lazily under a lock, and uses the injected flag
 * so the component lookup runs only once.
 */
package com.melvalio.gallery.ui.fragment.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.gallery.selection.SelectionBindingInflater;
import app.gallery.selection.SelectionCollector;
import app.gallery.selection.SelectionComponent;
import selection.AlbumSelectionFragment;
import app.selection.PhotoSelectionFragment;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;

import app.adapter.BaseFragment;
import app.adapter.TabPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import oe.j_2;
import oe.g_2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import extensions.AppUtils;

import app.common.GalleryUtils;

import components.ComponentHolder;

import navigation.MainFragmentAction;

import com.melvalio.gallery.databinding.FragmentSelectionBinding;


public final class SelectionFragment extends BaseFragment<FragmentSelectionBinding> implements ComponentHolder {

    public static final int STABILITY;
    public j_2 componentContext;
    /**
     * Read once, when the wrapper is first built; getContext uses it to decide whether to return
     * null before attach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the lock-free first check in generatedComponent sees a fully built manager
     * once another thread has assigned it.
     */
    public volatile g_2 componentManager;
    /**
     * Created anew on each onBindingViewCreated call, so a recreated view gets a fresh adapter
     * rather than one holding the old tab fragments.
     */
    public TabPagerAdapter tabPagerAdapter;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for the same attach, so this flag makes the component lookup
     * happen on the first one only.
     */
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach is never replaced, so it is compared with the new
        // activity before anything else runs.
        j_2 contextWrapper = componentContext;
        d_2.g(contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectionComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time setup as the Activity overload; whichever overload runs first does the
        // work.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectionComponent) generatedComponent()).getClass();
        }
    }

    public SelectionFragment() {
        super(SelectionBindingInflater.INSTANCE);
    }

    @Override
    public final void onBindingViewCreated(FragmentSelectionBinding binding, Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.add_media));

        // The child fragment manager is used because the tab fragments live inside this fragment
        // and must follow its lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        
        tabPagerAdapter = new TabPagerAdapter(fragmentManager);
        
        PhotoSelectionFragment photoFragment = new PhotoSelectionFragment();
        String photosStr = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.photos);
        Intrinsics.checkNotNullExpressionValue(photosStr, "getString(...)");
        tabPagerAdapter.addFragment(photoFragment, photosStr);

        if (tabPagerAdapter != null) {
            AlbumSelectionFragment albumFragment = new AlbumSelectionFragment();
            String albumsStr = getString(com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.albums);
            Intrinsics.checkNotNullExpressionValue(albumsStr, "getString(...)");
            tabPagerAdapter.addFragment(albumFragment, albumsStr);
        }

        // The adapter has to be on the pager before setupWithViewPager, which builds the tabs from
        // the pager's current adapter and its page titles.
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public final void onBindingCreated(FragmentSelectionBinding binding) {
        // The toolbar, the done button and the back press are wired here; the two
        // SelectionCollector instances differ only in the code, 0 or 1, passed with this fragment.
        binding.toolbar.setNavigationOnClickListener(new MainFragmentAction(this, 14));

        MaterialButton btnDoneImages = binding.btnDoneImages;
        Intrinsics.checkNotNullExpressionValue(btnDoneImages, "btnDoneImages");
        AppUtils.setOnSafeClickListener(btnDoneImages, new SelectionCollector(this, 0));

        GalleryUtils.addBackPressCallback(this, new SelectionCollector(this, 1));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, from whatever super.getContext() returns at that
        // moment; later calls change nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new j_2(context, this);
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
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        j_2 contextWrapper;
        // Before attach super.getContext() is null, and the method returns null unless
        // disableGetContextFix is set; otherwise it returns componentContext, never the raw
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
        // The superclass factory is handed to AppUtils.getViewModelFactory, and its result becomes
        // this fragment's default ViewModel factory.
        return AppUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new j_2 built from that inflater, separate from
        // the componentContext field.
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
