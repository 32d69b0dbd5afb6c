/*
 * Home tab that shows the fixed tool entries in a three-column grid. The constructor hands
 * ToolsBindingInflater to BaseFragment. Both binding callbacks cast what they receive to
 * ToolbarListBinding: one wires the toolbar menu, and the other sets up the RecyclerView and fills
 * the GalleryItemAdapter with the tools list. The attach, context and inflater overrides route the
 * fragment's context through a lazily built j_2. A lazily built g_2 supplies the d() result, which
 * is cast to HiltEntryPoint.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.binding2.ToolbarListBinding;
import app.collect.ActionCallback;
import app.decoration.SpacingDecoration;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.gallery.library.FragmentSpanSizeLookup;
import app.listener.MenuClickListener;
import app.media.Tools;
import types.FileType;
import app.pdf.GalleryItemAdapter;
import app.util4.AppUtils;

import com.bumptech.glide.d_2;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;

import oe.g_2;
import oe.j_2;

import qe.b_2;

/**
 * Grid of the tool entries (PDF reader, favorites, trash, ...).
 */
public final class HomeFragment2 extends BaseFragment implements b_2 {

  public static final int DEFAULT_INDEX = 0;
    /**
     * Seven fixed entries, each pairing a string resource with a FileType. Their order here is the
     * order handed to the adapter.
     */
    public final ArrayList<Tools> tools = AppUtils.arrayListOf(
            new Tools(R.string.pdf_reader,FileType.PDF),
            new Tools(R.string.favorite,FileType.FAVORITE),
            new Tools(R.string.trash,FileType.TRASH),
            new Tools(R.string.safe_folder,FileType.SAFE_FOLDER),
            new Tools(R.string.photo_editor,FileType.PHOTO_EDITOR),
            new Tools(R.string.collages,FileType.COLLAGE),
            new Tools(R.string.animation,FileType.ANIMATION)
    );
  /**
   * Created once by ensureComponent and returned by getContext in place of the raw host context.
   */
  public j_2 contextWrapper;

  /**
   * Makes the HiltEntryPoint cast run once, even when both onAttach overloads run for one attach.
   */
  public boolean injected;

  /**
   * Marked volatile so the double-checked creation in d publishes a fully built g_2 to other
   * threads.
   */
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * True when FragmentGetContextFix reports the fix disabled. getContext then keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  public boolean settingEnabled;
  
  public GridLayoutManager layoutManager;

  public GalleryItemAdapter galleryAdapter;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    j_2 wrapper = contextWrapper;
    // The condition holds when no wrapper exists yet or when g_2.b gives back this same activity.
    // The message is passed to d_2.g alongside it.
    d_2.g(wrapper == null || g_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponent();
    if (!injected) {
      injected = true;
      // Only verifies that the component is the expected entry point.
      ((HiltEntryPoint) d()).getClass();
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponent();
    if (!injected) {
      injected = true;
      ((HiltEntryPoint) d()).getClass();
    }
  }

  public void ensureComponent() {
    if (contextWrapper == null) {
      // Built from the host context only while none exists, so repeated calls keep the first
      // wrapper.
      contextWrapper = new j_2(super.getContext(), this);
      settingEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone take its context, which is a j_2 built from the inflater and
    // this fragment.
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  @Override public Context getContext() {
    // With the fix enabled, a detached fragment reports no context, as the base Fragment does.
    if (super.getContext() == null && !settingEnabled) {
      return null;
    }
    ensureComponent();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Replaces the default ViewModel factory with the one AppUtils.provideRepository builds from
    // this fragment and the base factory.
    return AppUtils.provideRepository(this, super.getDefaultViewModelProviderFactory());
  }

  @Override public final Object d() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while componentManager is null, and the
      // second check stops two threads from each building a g_2.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new g_2(this);
        }
      }
    }
    return componentManager.d();
  }


  public HomeFragment2() {
    // The binding callbacks below cast to ToolbarListBinding, so this inflater must produce that
    // type or they throw ClassCastException.
    super(ToolsBindingInflater.INSTANCE);
  }


  @Override
  public void onBindingCreated(ViewBinding viewBinding) {
      ToolbarListBinding binding = (ToolbarListBinding) viewBinding;
      binding.toolbar.setOnMenuItemClickListener(new MenuClickListener(this, 29));
  }

  @Override
  public void onBindingViewCreated(ViewBinding viewBinding,
                                      Bundle savedInstanceState) {
    ToolbarListBinding binding = (ToolbarListBinding) viewBinding;
    // Three columns; FragmentSpanSizeLookup decides how many of them each position spans.
    layoutManager = new GridLayoutManager(getContext(), 3);
      layoutManager.setSpanSizeLookup(new FragmentSpanSizeLookup(this, 10));

    galleryAdapter = new GalleryItemAdapter(new ActionCallback(this, 17));
    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setAdapter(galleryAdapter);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new SpacingDecoration());
    if (galleryAdapter != null) {
        // Hands the seven tool entries to the adapter in their declaration order.
        galleryAdapter.updateItems(tools);
    }
  }
}
