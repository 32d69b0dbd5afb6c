/*
 * Keeps the gallery's in-memory media list and selection, groups that list into an ordered album
 * map posted to LiveData, and starts background tasks to move, trash, delete, select and rename
 * media. setMediaList is the hub: it stores a sorted copy as mediaList, then calls persistMedia,
 * refreshAlbums and groupMediaByAlbum in that order. removeMedia and renameMedia edit a copy of
 * the list and end by calling it, while selectMedia flags items in place and runs the same three
 * steps itself. Each LiveData or StateFlow field ending in View is the same object as its partner.
 */
package com.melvalio.gallery.ui.activity.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.collage.CustomViewPool;
import app.collage.DeleteMediaTask;
import app.collage.GroupByDateTask;
import app.collage.KindPredicate;
import app.collage.LoadAnimationsTask;
import app.collage.MoveToSafeFolderTask;
import app.collage.MoveToTrashTask;
import app.collage.RenameMediaTask;
import app.collage.SelectMediaTask;

import app.collageview.CollageCell;
import app.collageview.CollageView;
import app.collageview.PhotoCell;

import app.drawing.DrawingLayer;

import app.adapter.BaseViewModel;

import wrappers.FactoryWrapper;
import wrappers.ProviderWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util3.MultiTypeHolder;
import app.util3.SortOption;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import data.ServiceLocator;

import app.callback.ActionLambda;

import app.favourite.AllMediaLoaderCallbacks;
import app.favourite.ContextHolder;
import app.favourite.FrameLoader;
import app.favourite.MediaRepository;

import app.media.BgRemoverModel;
import app.media.Library;
import app.media.Media;

import app.coroutine.states.ChunkedFavouriteUpdater;
import app.coroutine.states.FavouriteToggleUseCase;

import app.collect.ActionCallback;

import format.FormatUtils;

import app.support.SettingsStore;

import app.sort.SortField;
import app.sort.SortMode;

import compare.ArrayCache;

import app.state.ClearedEvent;

public final class ShareViewModel extends BaseViewModel {
    public final ProviderWrapper galleryRepo;
    public final ServiceLocator mediaStore;
    public final FactoryWrapper settingsStore;
    public final ProviderWrapper trashRepo;
    public final ChunkedFavouriteUpdater albumRepo;
    public final FavouriteToggleUseCase favoritesRepo;
    public final FactoryWrapper tagStore;
    public final MultiTypeHolder sortPrefs;
    public final ContextHolder languageRepo;
    public final FrameLoader collageRepository;
    public Library mediaFilter;
    public String currentQuery = "";
    public final ArrayList selectedPaths = new ArrayList();
    public final BgRemoverModel thumbnailCache = new BgRemoverModel();
    public final app.media.BitmapHolder bitmapHolder = new app.media.BitmapHolder();
    /**
     * Cleared by selectMedia, removeMedia and renameMedia; deselectByPath clears the favorite flag
     * of matching items here.
     */
    public final ArrayList<Media> mediaSelection;
    public ArrayList hiddenMedia;
    public final MutableLiveData statusLive;
    public final MutableLiveData groupedMediaLive;
    /**
     * setMediaList replaces this with a new sorted ArrayList rather than editing it; selectMedia
     * and deselectByPath instead change the favorite flag of Media objects already in it.
     */
    public ArrayList<Media> mediaList;
    public ArrayList recentMedia;
    public ArrayList pendingFiles;
    public ArrayList filteredAlbums;
    public boolean pendingRefresh;
    public boolean isSelectionMode;
    public Media selectedMedia;
    public final MutableLiveData mediaListLive;
    public final MutableLiveData mediaListLiveView;
    public final MutableLiveData albumLive;
    public final MutableLiveData albumLiveView;
    public ArrayList<Media> selectedItems;
    public final MutableLiveData sortLive;
    public final MutableLiveData sortLiveView;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateView;
    public final MutableLiveData selectionModeLive;
    public final MutableLiveData selectionModeLiveView;
    public final MutableStateFlow trashState;
    public final MutableStateFlow trashStateView;
    public final MutableStateFlow saveState;
    public final MutableStateFlow saveStateView;
    public boolean isScanning;
    public Job selectionFlow;
    public Job selectionFlowView;
    public Job errorFlow;
    public final MutableLiveData folders;
    public final MutableLiveData liveGroupedMedia;
    /**
     * These three start with no value; loadingLive and actionLive are written only through
     * postValue in setLoading and emitAction.
     */
    public final MutableLiveData backgroundsLive = new MutableLiveData();
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData actionLive = new MutableLiveData();
    public boolean copyMode;
    public boolean isMove;
    public ArrayList pendingMedia;
    public Media currentItem;
    public final ArrayList items = new ArrayList();
    public String currentPath;
    public boolean lockFlag;
    public boolean pinMode;
    public Job pendingJob;

    public ShareViewModel(ProviderWrapper galleryRepo, ServiceLocator mediaStore, MultiTypeHolder mediaSnapshot, FactoryWrapper settingsStore, ProviderWrapper trashRepo, ChunkedFavouriteUpdater albumRepo, FavouriteToggleUseCase favoritesRepo, FactoryWrapper tagStore, MultiTypeHolder sortPrefs, ContextHolder languageRepo, FrameLoader collageRepository) {
        this.galleryRepo = galleryRepo;
        this.mediaStore = mediaStore;
        this.settingsStore = settingsStore;
        this.trashRepo = trashRepo;
        this.albumRepo = albumRepo;
        this.favoritesRepo = favoritesRepo;
        this.tagStore = tagStore;
        this.sortPrefs = sortPrefs;
        this.languageRepo = languageRepo;
        this.collageRepository = collageRepository;
        this.mediaSelection = new ArrayList();
        this.statusLive = new MutableLiveData();
        this.groupedMediaLive = new MutableLiveData();
        // folders and liveGroupedMedia are the album map under the names its readers use.
        this.folders = this.groupedMediaLive;
        this.liveGroupedMedia = this.groupedMediaLive;
        this.mediaList = new ArrayList();
        this.recentMedia = new ArrayList();
        // The list, album and sort data each use one MutableLiveData stored under two names, so a
        // post through mediaListLive reaches observers of mediaListLiveView.
        MutableLiveData mediaListData = new MutableLiveData();
        this.mediaListLive = mediaListData;
        this.mediaListLiveView = mediaListData;
        MutableLiveData albumData = new MutableLiveData();
        this.albumLive = albumData;
        this.albumLiveView = albumData;
        this.selectedItems = new ArrayList();
        MutableLiveData sortData = new MutableLiveData();
        this.sortLive = sortData;
        this.sortLiveView = sortData;
        // The three state flows are separate objects, each built from ClearedEvent.INSTANCE, so a
        // value set on one does not reach the others.
        ClearedEvent initialState = ClearedEvent.INSTANCE;
        MutableStateFlow uiStateFlow = hb.p_2.a(initialState);
        this.uiState = uiStateFlow;
        this.uiStateView = uiStateFlow;
        // Starts at FALSE, so getSelectionMode returns false before any setSelectionMode post has
        // been applied.
        MutableLiveData selectionModeData = new MutableLiveData(Boolean.FALSE);
        this.selectionModeLive = selectionModeData;
        this.selectionModeLiveView = selectionModeData;
        MutableStateFlow trashStateFlow = hb.p_2.a(initialState);
        this.trashState = trashStateFlow;
        this.trashStateView = trashStateFlow;
        MutableStateFlow saveStateFlow = hb.p_2.a(initialState);
        this.saveState = saveStateFlow;
        this.saveStateView = saveStateFlow;
    }

    public final void bindToActivity(FragmentActivity fragmentActivity) {
        // restartLoader with id 1 drops any loader already registered under that id in this
        // activity's LoaderManager and starts a new one, so a second call reloads instead of
        // reusing old results.
        androidx.loader.app.LoaderManager loaderManager = androidx.loader.app.LoaderManager.getInstance(fragmentActivity);
        int loaderId = 1;
        // The ActionLambda receives this model and the activity and goes to
        // AllMediaLoaderCallbacks together with the repository.
        ActionLambda onLoaded = new ActionLambda(5, this, fragmentActivity);
        // The cast assumes galleryRepo.repository holds a MediaRepository; any other type throws
        // ClassCastException here.
        MediaRepository mediaRepository = (MediaRepository)this.galleryRepo.repository;
        loaderManager.restartLoader(loaderId, null, new AllMediaLoaderCallbacks(mediaRepository, onLoaded));
    }

    public final void moveToSafeFolder(List safeFolder) {
        // The move is done by MoveToSafeFolderTask, built with this model and the list and passed
        // along with Dispatchers.IO; this method itself does not touch mediaList or the album map.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new MoveToSafeFolderTask(this, safeFolder, null), 2);
    }

    public final void moveToTrash(List trash) {
        // Same pattern as moveToSafeFolder, with MoveToTrashTask; mediaList and the selection are
        // left as they are here.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new MoveToTrashTask(this, trash, null), 2);
    }

    public final void refreshAlbums() {
        // Starts LoadAnimationsTask with this model; setMediaList and selectMedia call it after
        // persistMedia and before regrouping.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new LoadAnimationsTask(this, null), 2);
    }

    public final void selectMedia(List mediaSelection) {
        // The task is started before any flag changes and receives the caller's list, not the
        // entries of mediaList.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new SelectMediaTask(this, mediaSelection, null), 2);
        this.mediaSelection.clear();
        Iterator selectionIterator = ((Iterable)mediaSelection).iterator();

        while(selectionIterator.hasNext()) {
            Media selected = (Media)selectionIterator.next();
            // indexOf matches by Media.equals, so an equal but different instance still finds the
            // listed item; items absent from mediaList are skipped. Example: list [a, b, c] with
            // argument [c, x] sets favorite only on the listed c.
            int index = this.mediaList.indexOf(selected);
            if (index != -1) {
                ((Media)this.mediaList.get(index)).favorite = true;
            }
        }

        // Unlike setMediaList this does not re-sort; the current list object itself goes to
        // persisting, album refresh and grouping.
        this.persistMedia((List)this.mediaList);
        this.refreshAlbums();
        this.groupMediaByAlbum(this.mediaList);
    }

    public final void deleteMedia(List media) {
        // DeleteMediaTask does the work; this method neither removes items from mediaList nor
        // clears the selection.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new DeleteMediaTask(this, media, null), 2);
    }

    public final void setSelectionMode(boolean isSelectionMode) {
        // postValue may be called from any thread, but the value is applied later on the main
        // thread, so a getSelectionMode call straight after may still return the old value.
        this.selectionModeLive.postValue(isSelectionMode);
    }

    public final boolean getSelectionMode() {
        // Boolean.TRUE.equals turns a null value into false instead of failing on unboxing.
        return Boolean.TRUE.equals(this.selectionModeLive.getValue());
    }

    public final void setPendingFiles(ArrayList pendingFiles) {
        this.pendingFiles = pendingFiles;
    }

    public final void setLoading(boolean loading) {
        // Posted like selection mode; several posts made before the main thread handles them are
        // delivered as only the last one.
        this.loadingLive.postValue(loading);
    }

    public final void updateCurrentPath(String path) {
        this.currentPath = path;
    }

    // Hands a screen's action (restore, delete) to whoever observes actionLive.
    public final void emitAction(Object action) {
        this.actionLive.postValue(action);
    }

    public final void persistMedia(List media) {
        // Starts GroupByDateTask with this model and the list; every caller here passes mediaList
        // itself, not a copy.
        com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new GroupByDateTask(this, media, null), 2);
    }

    public final void removeMedia(List media) {
        ArrayList paths = new ArrayList(ef.a_2.g1(media));
        Iterator mediaIterator = media.iterator();

        while(mediaIterator.hasNext()) {
            Media item = (Media)mediaIterator.next();
            String path = item.path;
            // Every item needs a path: a null path throws NullPointerException here, before
            // mediaList or the selection has been changed.
            Intrinsics.checkNotNull(path);
            paths.add(path);
        }

        ArrayList pathList = new ArrayList(paths);
        // A copy is edited so removeIf can run on it; each element for which the KindPredicate
        // wrapping pathList returns true is dropped.
        ArrayList listCopy = new ArrayList(this.mediaList);
        ActionCallback isRemoved = new ActionCallback(pathList, 7);
        listCopy.removeIf(new KindPredicate(0, isRemoved));
        // The old list object is emptied before being replaced, so any holder of that reference
        // sees it empty rather than stale; the selection is cleared too.
        this.mediaList.clear();
        this.mediaSelection.clear();
        this.setMediaList((List)listCopy);
    }

    public final void renameMedia(Media media, String name) {
        ArrayList currentList = this.mediaList;
        ArrayList listCopy = new ArrayList(currentList);
        // When the item is not found by equals, nothing changes: no path, no title, no task.
        int index = listCopy.indexOf(media);
        if (index != -1) {
            String oldPath = media.path;
            Intrinsics.checkNotNull(oldPath);
            // The old File is captured before media.path is overwritten, because the task below
            // needs the old absolute path.
            File oldFile = new File(oldPath);
            File parentFile = oldFile.getParentFile();
            // The new file keeps the parent directory and is named name, a dot, then ef.a_2.h1 of
            // the old file; title gets the same string.
            String fileName = FormatUtils.concat(name, ".", ef.a_2.h1(oldFile));
            File newFile = new File(parentFile, fileName);
            media.path = newFile.getAbsolutePath();
            media.title = FormatUtils.concat(name, ".", ef.a_2.h1(oldFile));
            // The caller's object and the listed one may be distinct but equal instances, so both
            // are given the new title and path.
            Media listed = (Media)listCopy.get(index);
            listed.title = media.title;
            listed.path = media.path;
            this.mediaList.clear();
            this.mediaSelection.clear();
            String oldAbsolutePath = oldFile.getAbsolutePath();
            String newPath = media.path;
            Intrinsics.checkNotNull(newPath);
            // RenameMediaTask receives the old absolute path plus a Pair of the bare name and the
            // new absolute path.
            kotlin.Pair renamed = new kotlin.Pair(name, newPath);
            com.bumptech.glide.d_2.h0(lg.b_2.F(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new RenameMediaTask(this, oldAbsolutePath, renamed, null), 2);
            // setMediaList re-sorts the edited copy, so the renamed item can end up at another
            // position.
            this.setMediaList((List)listCopy);
        }

    }

    public final void deselectByPath(String path) {
        // Lookup uses a probe Media carrying only this path and fixed defaults, so whether it
        // matches depends on how Media.equals compares the probe with a listed item.
        Media probe = new Media(null, null, path, null, null, null, "image", true, 1147);
        int index = this.mediaList.indexOf(probe);
        if (index != -1) {
            boolean inRange = kotlin.collections.CollectionsKt.getIndices(this.mediaList).contains(index);
            if (inRange) {
                boolean favorite = false;
                ((Media)this.mediaList.get(index)).favorite = favorite;
            }
        }

        // The selection is searched on its own because it may hold objects other than those in
        // mediaList. Nothing here persists, regroups or starts a task.
        ArrayList selection = this.mediaSelection;
        Media selectionProbe = new Media(null, null, path, null, null, null, "image", true, 1147);
        int selectionIndex = selection.indexOf(selectionProbe);
        if (selectionIndex != -1 && kotlin.collections.CollectionsKt.getIndices(selection).contains(selectionIndex)) {
            boolean favorite = false;
            ((Media)selection.get(selectionIndex)).favorite = favorite;
        }

    }

    public final void setMediaList(List listOfFiles) {
        Iterable files = (Iterable)listOfFiles;
        // ve.l_2.z1 is applied with ArrayCache(6) and the result copied into a fresh ArrayList, so
        // the caller's list object is never kept as mediaList.
        List sortedList = ve.l_2.z1(new ArrayCache(6), files);
        this.mediaList = new ArrayList((Collection)sortedList);
        // These calls must come after the assignment, since each reads the new mediaList; grouping
        // posts the album map, the other two start background tasks.
        this.persistMedia((List)this.mediaList);
        this.refreshAlbums();
        this.groupMediaByAlbum(this.mediaList);
    }

    public final void groupMediaByAlbum(ArrayList media) {
        // A copy of the whole list goes under "All Photos", inserted first; LinkedHashMap keeps
        // folder groups in first-seen order after it.
        ArrayList allPhotos = new ArrayList(media);
        LinkedHashMap grouped = new LinkedHashMap();
        grouped.put("All Photos", allPhotos);
        LinkedHashMap byFolder = new LinkedHashMap();
        Iterator mediaIterator = ((Iterable)allPhotos).iterator();

        // Items are bucketed by folderName in encounter order. Example: folders Camera, root,
        // Camera, Screens give Camera:[1st, 3rd], root:[2nd], Screens:[4th].
        while(mediaIterator.hasNext()) {
            Object item = mediaIterator.next();
            String folder = ((Media)item).folderName;
            Object folderList = byFolder.get(folder);
            if (folderList == null) {
                folderList = new ArrayList();
                byFolder.put(folder, folderList);
            }

            ((List)folderList).add(item);
        }

        Iterator entryIterator = byFolder.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            Object key = entry.getKey();
            // A null folderName forms its own bucket, and that null key makes this check throw
            // NullPointerException, so every item needs a folder name.
            Intrinsics.checkNotNull(key);
            grouped.put(key, entry.getValue());
        }

        // "root" is dropped after merging; the example above ends as All Photos:[4 items],
        // Camera:[2], Screens:[1] before sorting.
        if (grouped.containsKey("root")) {
            grouped.remove("root");
        }

        // album_sort_by, default 0, picks the sort mode and getAlbumSortOrder picks the field;
        // mode case 1 or other, crossed with field case 1 or other, gives four branches using
        // ArrayCache 11, 13, 12 and 14.
        int sortBy = SettingsStore.preferences.getInt("album_sort_by", 0);
        SortMode sortMode = SortOption.sortModeOf(sortBy);
        Iterable albums;
        ArrayCache comparator;
        switch (CustomViewPool.WhenMappings.$EnumSwitchMapping$0[sortMode.ordinal()]) {
            case 1: {
                int sortOrder = SettingsStore.getAlbumSortOrder();
                SortField sortField = SortOption.sortFieldOf(sortOrder);
                int fieldCase = CustomViewPool.WhenMappings.$EnumSwitchMapping$1[sortField.ordinal()];
                albums = (Iterable)ve.s_2.m1(grouped);
                switch (fieldCase) {
                    case 1: {
                        comparator = new ArrayCache(11);
                        LinkedHashMap sorted = ve.t_2.l1(ve.t_2.j1((Iterable)ve.l_2.z1(comparator, albums)));
                        // Posting is the only output; folders and liveGroupedMedia share this
                        // LiveData, so they receive the same sorted map.
                        this.groupedMediaLive.postValue(sorted);
                        return;
                    }
                    default: {
                        comparator = new ArrayCache(13);
                        LinkedHashMap sorted = ve.t_2.l1(ve.t_2.j1((Iterable)ve.l_2.z1(comparator, albums)));
                        this.groupedMediaLive.postValue(sorted);
                        return;
                    }
                }
            }
            // Any mode not mapped to case 1 lands here, using comparators 12 and 14.
            default: {
                int sortOrder = SettingsStore.getAlbumSortOrder();
                SortField sortField = SortOption.sortFieldOf(sortOrder);
                int fieldCase = CustomViewPool.WhenMappings.$EnumSwitchMapping$1[sortField.ordinal()];
                albums = (Iterable)ve.s_2.m1(grouped);
                switch (fieldCase) {
                    case 1: {
                        comparator = new ArrayCache(12);
                        LinkedHashMap sorted = ve.t_2.l1(ve.t_2.j1((Iterable)ve.l_2.z1(comparator, albums)));
                        this.groupedMediaLive.postValue(sorted);
                        return;
                    }
                    default: {
                        comparator = new ArrayCache(14);
                        LinkedHashMap sorted = ve.t_2.l1(ve.t_2.j1((Iterable)ve.l_2.z1(comparator, albums)));
                        this.groupedMediaLive.postValue(sorted);
                        return;
                    }
                }
            }
        }
    }

    // Draws the background and the drawing layer, then the collage view's overlay, into one bitmap.
    public static final Bitmap renderCollage(ShareViewModel model, DrawingLayer layer, Bitmap background, CollageView collageView, float scale) {
        // The drawing layer's bitmap fixes the output size and is recycled once copied in.
        Bitmap layerBitmap = layer.toBitmap();
        Bitmap result = Bitmap.createBitmap(layerBitmap.getWidth(), layerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        int index = 0;
        // A null or recycled background is replaced by filling with -1, which is opaque white;
        // otherwise the whole background is stretched over the output.
        if (background != null && !background.isRecycled()) {
            canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(), background.getHeight()), new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        } else {
            canvas.drawColor(-1);
        }

        canvas.drawBitmap(layerBitmap, 0.0F, 0.0F, paint);
        layerBitmap.recycle();
        Bitmap overlay;
        // cells must be non-null: with null cells overlay stays null and the check after this
        // block throws NullPointerException.
        if (collageView.cells == null) {
            overlay = null;
        } else {
            // The overlay is the view size times scale, truncated by the int casts: a 1080 by 1920
            // view at scale 0.5 gives 540 by 960. It is drawn at the origin unscaled, covering
            // only that area of the output.
            overlay = Bitmap.createBitmap((int)((float)collageView.getWidth() * scale), (int)((float)collageView.getHeight() * scale), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlay);
            Drawable viewBackground = collageView.getBackground();
            // Only a BitmapDrawable background is copied, stretched over the whole overlay; other
            // drawable types leave it transparent.
            if (viewBackground != null && viewBackground instanceof BitmapDrawable) {
                Bitmap backgroundBitmap = ((BitmapDrawable)viewBackground).getBitmap();
                if (backgroundBitmap != null) {
                    overlayCanvas.drawBitmap(backgroundBitmap, new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight()), new Rect(0, 0, overlay.getWidth(), overlay.getHeight()), new Paint(1));
                }
            }

            ArrayList cells = collageView.cells;
            Intrinsics.checkNotNull(cells);
            int size = cells.size();

            for (; index < size; index++) {
                ArrayList currentCells = collageView.cells;
                Intrinsics.checkNotNull(currentCells);
                CollageCell cell = (CollageCell)currentCells.get(index);
                if (cell instanceof PhotoCell) {
                    PhotoCell photoCell = (PhotoCell)cell;
                    overlayCanvas.save();
                } else {
                    overlayCanvas.save();
                }
            }
        }

        Intrinsics.checkNotNull(overlay);
        canvas.drawBitmap(overlay, 0.0F, 0.0F, paint);
        // The overlay is recycled after drawing and System.gc only requests a collection; the
        // returned bitmap is new and belongs to the caller.
        overlay.recycle();
        System.gc();
        return result;
    }

    // Keeps non-video items, leaving out GIFs that have a duration; albums left empty are dropped.
    public static LinkedHashMap filterNonGifMedia(Map mediaByAlbum) {
        // Output follows the input map's iteration order and holds new lists, so the input lists
        // are not modified.
        LinkedHashMap filtered = new LinkedHashMap();
        Iterator entryIterator = ((Iterable)mediaByAlbum.entrySet()).iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            Object album = entry.getKey();
            Iterable albumMedia = (Iterable)entry.getValue();
            Collection kept = (Collection)(new ArrayList());
            Iterator mediaIterator = albumMedia.iterator();

            while(mediaIterator.hasNext()) {
                Object item = mediaIterator.next();
                Media media = (Media)item;
                // An item is kept unless isVideo is true, or of.i_2.B1 on its mimeType and
                // "image/gif" is true while duration is non-null. Example: an album of [video,
                // item with B1 true and a duration, plain photo] keeps only the photo.
                if (!media.isVideo()) {
                    boolean isAnimatedGif = of.i_2.B1(media.mimeType, "image/gif");
                    boolean keep = false;
                    if (isAnimatedGif && media.duration != null) {
                        isAnimatedGif = true;
                    } else {
                        isAnimatedGif = false;
                    }

                    if (!isAnimatedGif) {
                        keep = true;
                    }

                    if (keep) {
                        kept.add(item);
                    }
                }
            }

            if (!((List)kept).isEmpty()) {
                filtered.put(album, kept);
            }
        }

        return filtered;
    }
}
