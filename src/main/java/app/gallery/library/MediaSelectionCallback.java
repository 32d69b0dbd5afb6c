/*
 * Receives the outcome of a media operation (moving to trash, to the safe folder, or restoring)
 * and applies it to one of five fragment classes. The fragment is chosen by an integer type fixed
 * at construction, alongside a payload. onItem handles type 0 itself by posting a TaskRunnable
 * with the payload as a ShareViewModel, and every other type forwards the result List to
 * applyList. applyList combines the result list with the payload's Media list to update view
 * models and, for some types, to post a UI runnable. onComplete posts one more runnable per type
 * to the fragment's activity. Target, payload and type must agree, because each branch casts them
 * without checks.
 */
package app.gallery.library;

import android.app.Activity;

import app.adapter.BaseFragment;
import animation.AnimationRunnable;
import app.common.GalleryUtils;
import app.dispatch.ScanListener;
import app.media.Media;
import app.media.Trash;
import app.gallery.ui2.PhotoListFragment;
import kotlin.Pair;
import app.safefolder.ui.SafeFolderActionHandler;
import safefolder.SafeFolderCoroutine;
import app.scheduling.TaskRunnable;
import app.trash.TrashActionRunnable;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;
import com.melvalio.gallery.ui.fragment.trash.TrashFragment;
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

/**
 * Applies the result of a media operation to the fragment that started it;
 * {@code type} selects which fragment {@code target} is.
 */
public final class MediaSelectionCallback implements ScanListener {

    /**
     * Values 0 and 1 expect a AlbumListFragment, 2 an AnimationFragment, 3 a PhotoListFragment, 4 a
     * SafeFolderFragment and any other value a TrashFragment. A mismatch throws ClassCastException
     * at the first cast of target.
     */
    public final int type;
    public final BaseFragment target;
    /**
     * For type 0 this is the ShareViewModel handed to TaskRunnable. For the other types it is the
     * Media list the operation started from, which applyList reads instead of the result list for
     * paths and conversions. Type 1 casts it to ArrayList, so another List implementation fails
     * there.
     */
    public final Object payload;

    public MediaSelectionCallback(BaseFragment fragment, Object payload, int type) {
        this.type = type;
        this.target = fragment;
        this.payload = payload;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Each branch posts one runnable with a type-specific code, and only while the fragment has an
     * activity. Both album-list types use FragmentRunnable but pass 0 and 1. The photo list and
     * the safe folder use same-named runnable classes from different packages.
     */
    @Override
    public final void onComplete() {
        BaseFragment fragment = this.target;
        switch (this.type) {
            case 0: {
                AlbumListFragment mainFragment = (AlbumListFragment) fragment;
                Activity activity = mainFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentRunnable(mainFragment, 0));
                }
                return;
            }
            case 1: {
                AlbumListFragment mainFragment = (AlbumListFragment) fragment;
                Activity activity = mainFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentRunnable(mainFragment, 1));
                }
                return;
            }
            case 2: {
                AnimationFragment animationFragment = (AnimationFragment) fragment;
                Activity activity = animationFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AnimationRunnable(animationFragment, 0));
                }
                return;
            }
            case 3: {
                PhotoListFragment photoListFragment = (PhotoListFragment) fragment;
                Activity activity = photoListFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new app.gallery.ui2.FragmentActionRunnable(photoListFragment, 1));
                }
                return;
            }
            case 4: {
                SafeFolderFragment safeFolderFragment = (SafeFolderFragment) fragment;
                Activity activity = safeFolderFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new app.safefolder.ui.FragmentActionRunnable(safeFolderFragment, 0));
                }
                return;
            }
            default: {
                TrashFragment trashFragment = (TrashFragment) fragment;
                Activity activity = trashFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new TrashActionRunnable(trashFragment, 3));
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Object obj) {
        Pair progressInfo = (Pair) obj;
    }

    @Override
    public final void onItem(Object obj) {
        // Type 0 expects a String result and every other type expects a List. A mismatch throws
        // ClassCastException before any fragment call.
        switch (this.type) {
            case 0: {
                // the result text itself is not used, only its type is checked
                String result = (String) obj;
                AlbumListFragment fragment = (AlbumListFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // The task runs only when the fragment has an activity. Nothing else happens
                    // for type 0, because this branch returns without reaching applyList.
                    activity.runOnUiThread(new TaskRunnable(10, fragment, (ShareViewModel) this.payload));
                }
                return;
            }
            default:
                applyList((List) obj);
                return;
        }
    }

    /**
     * Type 0 has no branch here and onItem never routes it here; it would fall into the default
     * TrashFragment branch. Only types 1 to 3 read the result list, where it holds Trash entries.
     * Types 4 and above work from the payload alone.
     */
    public final void applyList(List list) {
        BaseFragment baseFragment = this.target;
        switch (this.type) {
            case 1: {
                AlbumListFragment fragment = (AlbumListFragment) baseFragment;
                // The album list calls moveToTrash with the result, then deleteMedia with the
                // payload's original paths, then removeMedia with each Trash entry converted back
                // to Media, and then posts the UI runnable. For a payload [x, y] and a result [tx,
                // ty], deleteMedia gets [x.path, y.path] and removeMedia gets [tx.toMedia(),
                // ty.toMedia()].
                fragment.getShareViewModel().moveToTrash(list);
                ShareViewModel model = fragment.getShareViewModel();
                Iterable<Media> items = (ArrayList<Media>) this.payload;
                ArrayList<String> paths = new ArrayList<>(ef.a_2.g1(items));
                for (Media mediaFile : items) {
                    paths.add(mediaFile.path);
                }
                model.deleteMedia(paths);

                ShareViewModel model2 = fragment.getShareViewModel();
                Iterable<Trash> trashItems = (Iterable<Trash>) list;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(trashItems));
                for (Trash trash : trashItems) {
                    mediaList.add(
                            trash.toMedia()
                    );
                }
                model2.removeMedia(mediaList);

                Activity activity = fragment.getActivity();
                if (activity != null) activity.runOnUiThread(new FragmentRunnable(fragment, 2));
                return;
            }
            case 2: {
                AnimationFragment animationFragment = (AnimationFragment) baseFragment;
                // Here the UI runnable is posted before the view-model calls. runOnUiThread runs
                // it at once when already on the UI thread and queues it otherwise, so its timing
                // relative to the updates depends on the calling thread.
                Activity activity = animationFragment.getActivity();
                if (activity != null) activity.runOnUiThread(new AnimationRunnable(animationFragment, 1));
                animationFragment.getShareViewModel().moveToTrash(list);
                ShareViewModel model = animationFragment.getShareViewModel();
                Iterable<Media> items = (List<Media>) this.payload;
                ArrayList<String> paths = new ArrayList<>(ef.a_2.g1(items));
                for (Media mediaFile : items) {
                    paths.add(
                            mediaFile.path
                    );
                }
                model.deleteMedia(paths);

                ShareViewModel model2 = animationFragment.getShareViewModel();
                Iterable<Trash> trashItems = (Iterable<Trash>) list;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(trashItems));
                for (Trash trash : trashItems) mediaList.add(
                        trash.toMedia()
                );
                model2.removeMedia(mediaList);

                return;
            }
            case 3: {
                PhotoListFragment photoListFragment = (PhotoListFragment) baseFragment;
                Activity activity = photoListFragment.getActivity();
                // Same order as the animation branch: the UI runnable first, then moveToTrash,
                // then deleteMedia with the payload paths, then removeMedia with the converted
                // Trash entries.
                if (activity != null) activity.runOnUiThread(new app.gallery.ui2.FragmentActionRunnable(photoListFragment, 0));
                photoListFragment.getShareViewModel().moveToTrash(list);
                ShareViewModel model = photoListFragment.getShareViewModel();
                Iterable<Media> items = (List<Media>) this.payload;
                ArrayList<String> paths = new ArrayList<>(ef.a_2.g1(items));
                for (Media mediaFile : items) {
                    paths.add(
                            mediaFile.path
                    );
                }
                model.deleteMedia(paths);

                ShareViewModel model2 = photoListFragment.getShareViewModel();
                Iterable<Trash> trashItems = (Iterable<Trash>) list;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(trashItems));
                for (Trash trash : trashItems) mediaList.add(
                        trash.toMedia()
                );
                model2.removeMedia(mediaList);
                return;
            }
            case 4: {
                SafeFolderFragment safeFolderFragment = (SafeFolderFragment) baseFragment;
                int position = SafeFolderFragment.DEFAULT_POSITION;

                SafeFolderViewModel model = safeFolderFragment.getViewModel();
                // Each payload Media goes through toSafeFolder().toMedia(), so the view model
                // receives Media built by that round trip rather than the payload objects
                // themselves.
                Iterable<Media> prevItems = (List<Media>) this.payload;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(prevItems));
                for (Media media : prevItems) {
                    mediaList.add(
                            media.toSafeFolder().toMedia()
                    );
                }
                // Dispatchers.getIO() is passed along with a SafeFolderCoroutine over the view
                // model and the converted list. The handler below goes to runIfActivityAdded
                // straight after, without waiting for that work.
                com.bumptech.glide.d_2.h0(
                        lg.b_2.F(model),
                        Dispatchers.getIO(),
                        0,
                        new SafeFolderCoroutine(model, mediaList, null),
                        2
                );

                GalleryUtils.runIfActivityAdded(safeFolderFragment, new SafeFolderActionHandler(safeFolderFragment, 0));
                return;
            }
            default: {
                TrashFragment trashFragment = (TrashFragment) baseFragment;
                int position = TrashFragment.DEFAULT_POSITION;

                // The trash fragment converts each payload Media with toTrash().toMedia() and
                // hands the list to restoreFiles. This branch posts no runnable, leaving the UI
                // update to onComplete's code 3.
                TrashViewModel model = trashFragment.getViewModel();
                Iterable<Media> prevItems = (List<Media>) this.payload;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(prevItems));
                for (Media media : prevItems) mediaList.add(
                        media.toTrash().toMedia()
                );
                model.restoreFiles(mediaList);
                return;
            }
        }
    }

}
