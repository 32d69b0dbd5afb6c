/*
 * Lists the shared view model's folders in a three-column grid as copy or move targets and starts
 * the transfer when one is tapped. onCreate builds the adapter and grid manager. onBindingCreated
 * fills the adapter from the folders map, without its All Photos entry and with an add-album entry
 * in front, and onBindingViewCreated attaches both to the RecyclerView and sets the title. A tap
 * on position 0 runs CopyMoveCallback, and a tap on an album resolves its directory, creates it if
 * absent and runs a TransferCallback. onDestroy empties and releases the shared pendingFiles list.
 * Context wrapping and lazy component creation follow the same pattern as the other Hilt
 * fragments.
 */
package com.melvalio.gallery.ui.fragment.copymove;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.d_2;

import app.adapter.AdapterItem;
import app.adapter.BaseFragment;
import app.adapter.FilterableListAdapter;
import app.adapter.SelectionState;
import app.adapter.SelectableViewHolder;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentContextWrapper;
import components.ComponentManager;

import app.gallery.ui.CopyMoveBindingInflater;
import app.gallery.ui.CopyMoveCallback;
import copymove.CopyMoveEntryPoint;
import app.gallery.ui.GalleryAdapter;
import app.gallery.ui.TransferCallback;

import app.binding2.ToolbarRecyclerBinding;

import app.collect.DispatchLambda2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.common.GalleryUtils;

import generated.ComponentHolder;

import kotlin.jvm.functions.Function1;

import app.gallery.items.AddAlbumItem;
import app.gallery.items.AlbumItem;
import app.gallery.items.EmptyAlbumItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.gallery.listener.GalleryItemListener;

import app.media.Library;
import app.media.Media;
import app.media.Pdf;

import navigation.MainFragmentAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists album folders as copy or move targets. The mode comes from the shared view model's
 * isMove.
 */
public final class CopyMoveFragment extends BaseFragment<ToolbarRecyclerBinding> implements GalleryItemListener, ComponentHolder {
    public static final int STABLE = 0;
    /**
     * This is built once by initComponentContext and returned by getContext in place of the host
     * context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context has gone.
     */
    public boolean contextFixDisabled;
    /**
     * It is volatile so that the double-checked creation in component() hands other threads a
     * fully built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * This is created in onCreate. onBindingCreated and onItemClicked both check it for null
     * before use.
     */
    public GalleryAdapter folderAdapter;
    public GridLayoutManager layoutManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads check and set this flag, so the component is resolved at most once
     * per instance.
     */
    public boolean injected = false;

    public CopyMoveFragment() {
        super(CopyMoveBindingInflater.INSTANCE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        d_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // An existing wrapper is kept, so a second attach with the same activity changes nothing.
        initComponentContext();
        // Resolves the component once per fragment instance
        if (!injected) {
            injected = true;
            ((CopyMoveEntryPoint) component()).getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((CopyMoveEntryPoint) component()).getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.folderAdapter = new GalleryAdapter(this);
        // getContext() here returns the component wrapper, because initComponentContext already
        // ran during attach.
        this.layoutManager = new GridLayoutManager(getContext(), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the list, and not just dropping the reference, also empties it for any other
        // holder of the same list.
        ArrayList arrayList = getShareViewModel().pendingFiles;
        if (arrayList != null) {
            arrayList.clear();
        }
        getShareViewModel().pendingFiles = null;
    }


    @Override
    public void onBindingCreated(ToolbarRecyclerBinding toolbarBinding) {
        int next;
        AlbumItem libraryItem;
        // When folders has no value or is empty, the adapter is left as it is, but the toolbar and
        // back handler below are still wired.
        if (getShareViewModel().folders.getValue() != null) {
            Map folderMap = (Map) getShareViewModel().folders.getValue();
            if (!(folderMap != null ? folderMap.isEmpty() : true)) {
                // The folders are copied so that removing All Photos leaves the shared map
                // untouched. The copy keeps the order in which the source map iterates.
                Map mapValue = new LinkedHashMap();
                Object value = getShareViewModel().folders.getValue();
                Intrinsics.checkNotNull(value);
                mapValue.putAll((Map) value);
                mapValue.remove("All Photos");
                GalleryAdapter galleryAdapter = this.folderAdapter;
                if (galleryAdapter != null) {
                    ArrayList folders = galleryAdapter.items;
                    // The items are cleared first, so binding again rebuilds the list instead of
                    // appending duplicates.
                    folders.clear();
                    Iterator entries = mapValue.entrySet().iterator();
                    for (int index = 0; entries.hasNext(); index = next) {
                        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.next();
                        next = index + 1;
                        // index can only be negative after int overflow, and in that case
                        // throwIndexOverflow runs instead of adding an item.
                        if (index >= 0) {
                            if (0 == index) {
                                // The first folder is also offered as an entry for adding a new album
                                String firstKey = (String) entry.getKey();
                                Collection directory = (Collection) entry.getValue();
                                // The add-album entry gets an empty parent, while the album entry
                                // built just after it gets the real directory. For example, a
                                // first folder whose first media is /sdcard/DCIM/Camera/a.jpg
                                // yields an AddAlbumItem at position 0 with parent "" and an
                                // AlbumItem at position 1 with parent /sdcard/DCIM/Camera.
                                Library library = new Library(firstKey, "", new ArrayList(directory));
                                folders.add(new AddAlbumItem(library, false));
                                String key = (String) entry.getKey();
                                Object entryValue = entry.getValue();
                                // The directory is taken from the first media's path alone, so
                                // each folder's list must be non-empty and that path must have a
                                // parent. CollectionsKt.first throws on an empty list.
                                String str = ((Media) CollectionsKt.first((List) entryValue)).path;
                                Intrinsics.checkNotNull(str);
                                File parentFile = new File(str).getParentFile();
                                Intrinsics.checkNotNull(parentFile);
                                String absolutePath = parentFile.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                Collection media = (Collection) entry.getValue();
                                Library folderLibrary = new Library(key, absolutePath, new ArrayList(media));
                                libraryItem = new AlbumItem(folderLibrary, false);
                            }
                            else {
                                String key = (String) entry.getKey();
                                Object entryValue = entry.getValue();
                                // Every later folder follows the same rule: the album's parent is
                                // the directory of its first media.
                                String str = ((Media) CollectionsKt.first((List) entryValue)).path;
                                Intrinsics.checkNotNull(str);
                                File parentFile = new File(str).getParentFile();
                                Intrinsics.checkNotNull(parentFile);
                                String absolutePath = parentFile.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                Collection media = (Collection) entry.getValue();
                                Library folderLibrary = new Library(key, absolutePath, new ArrayList(media));
                                libraryItem = new AlbumItem(folderLibrary, false);
                            }
                            folders.add(libraryItem);
                        }
                        else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // The whole list was replaced, so the full data set is reported as changed.
                    galleryAdapter.notifyDataSetChanged();
                }
            }
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(new MainFragmentAction(this, 6));
        // Code 17 selects the DispatchLambda2 action run on back press.
        GalleryUtils.addBackPressCallback(this, new DispatchLambda2(this, 17));
    }

    @Override
    public void onBindingViewCreated(ToolbarRecyclerBinding toolbarBinding, Bundle savedInstanceState) {
        // The title follows isMove: copy or move.
        toolbarBinding.toolbar.setTitle(getString(!getShareViewModel().isMove ?
                com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.copy_to
                : com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.string.move_to));
        // The adapter and layout manager come from onCreate and outlive the view. Each new view
        // reattaches the same instances.
        toolbarBinding.recyclerView.setAdapter(this.folderAdapter);
        toolbarBinding.recyclerView.setLayoutManager(this.layoutManager);
    }

    public void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object component() {
        // This is double-checked creation: the outer test skips the lock once the manager exists,
        // and the inner test stops two threads from each creating one.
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
        // After detach, super.getContext() is null. This then returns null when the flag is false,
        // or the wrapper from attach when it is true.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive a wrapper around the inflater, so they see the
        // component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Thumbnails and the other listener callbacks below have empty bodies, and only onItemClicked
     * acts on a tap.
     */
    @Override
    public final void bindThumbnail(AppCompatImageView view, Pdf arg) {
    }

    @Override
    public void onItemClicked(Object o) {
        Function1 active;
        // The clicked object is an adapter position passed as a Number.
        int position = ((Number) o).intValue();
        // Position 0 holds the AddAlbumItem added first in onBindingCreated.
        if (position == 0) {
            active = new CopyMoveCallback(this, 1);
        }
        else {
            FilterableListAdapter adapter = this.folderAdapter;
            AdapterItem item;
            if (adapter != null) {
                ArrayList filtered = adapter.filteredItems;
                Object found;
                // filteredItems takes precedence when set. A null entry falls back to the item at
                // the same index in items.
                if (filtered == null || (found = filtered.get(position)) == null) {
                    found = adapter.items.get(position);
                }
                item = (AdapterItem) found;
            }
            else {
                item = null;
            }
            // Only album entries lead to a target folder
            if (item == null || !(item instanceof AlbumItem) && !(item instanceof EmptyAlbumItem)) {
                return;
            }
            // The selection state is read as a Library, whose parent is the directory path set in
            // onBindingCreated.
            SelectionState data = item.getSelectionState();
            if (data == null) {
                return;
            }
            // For example, an album with parent /sdcard/DCIM/Camera targets that directory. mkdir
            // creates only its last segment when the directory is missing.
            File targetDir = new File(((Library) data).parent);
            if (!targetDir.exists()) {
                targetDir.mkdir();
            }
            // isMove picks between the two transfer variants, and both receive the target
            // directory.
            active = !getShareViewModel().isMove ? new TransferCallback(this, targetDir, 1) : new TransferCallback(this, targetDir, 3);
        }
        // The chosen callback is handed to GalleryUtils.runIfActivityAdded together with this
        // fragment instead of being invoked here.
        GalleryUtils.runIfActivityAdded(this, active);
    }

    /**
     * Presses, long presses, checks, removals, binds and the Integer click variant have no effect
     * on this screen.
     */
    @Override
    public final void onItemPressed(Integer arg) {
    }

    @Override
    public final void onItemLongPressed(Integer arg, SelectableViewHolder holder) {
    }

    @Override
    public final void onItemChecked(Integer arg) {
    }

    @Override
    public final void onItemRemoved(Integer arg) {
    }

    @Override
    public final void onItemBound(Integer arg, SelectableViewHolder holder) {
    }

    @Override
    public final void onItemClick(Integer arg, SelectableViewHolder holder) {
    }
}
