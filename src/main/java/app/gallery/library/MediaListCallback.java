/*
 * Receives the outcome of moving items into the safe folder and applies it to one of three
 * fragment classes, chosen by an integer type fixed at construction. The listener delivers a List
 * through onItem, which hands it to applyList. There the items update the fragment's view model,
 * and a runnable with a per-fragment code is posted to the UI thread. onComplete posts a second
 * runnable with a different code to the same fragment. Every method casts target according to
 * type, so the pair passed to the constructor must match.
 */
package app.gallery.library;

import android.app.Activity;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseFragment;
import app.dispatch.ScanListener;
import app.media.Media;
import app.media.SafeFolder;
import app.safefolder.ui.FragmentActionRunnable;
import safefolder.SafeFolderCoroutine;
import animation.AnimationRunnable;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

/**
 * Applies a list of safe-folder items to the fragment that requested them;
 * {@code type} selects which fragment {@code target} is.
 */
public final class MediaListCallback implements ScanListener {

    /**
     * 0 expects a AlbumListFragment, 1 an AnimationFragment and any other value a SafeFolderFragment.
     * The wrong class throws ClassCastException when cast.
     */
    public final int type;
    /**
     * Every callback casts this field again, and it is never reassigned, so one instance always
     * serves the same fragment.
     */
    public final BaseFragment target;

    public MediaListCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Posts the completion runnable only while the fragment has an activity; when getActivity()
     * returns null the step is skipped without notice. The codes differ from those in applyList: 4
     * here against 3 for the album list, and 3 against 2 for the other two fragments.
     */
    @Override
    public final void onComplete() {
        BaseFragment fragment = this.target;

        switch (this.type) {
            case 0: {
                AlbumListFragment mainFragment = (AlbumListFragment) fragment;
                Activity activity = mainFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentRunnable(mainFragment, 4));
                }
                return;
            }
            case 1: {
                AnimationFragment animationFragment = (AnimationFragment) fragment;
                Activity activity = animationFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AnimationRunnable(animationFragment, 3));
                }
                return;
            }
            default: {
                SafeFolderFragment safeFolderFragment = (SafeFolderFragment) fragment;
                Activity activity = safeFolderFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentActionRunnable(safeFolderFragment, 3));
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Object obj) {
        Pair progressInfo = (Pair) obj;
    }

    /**
     * Every type forwards the list unchanged to applyList, which does the per-fragment switch. A
     * non-List obj throws ClassCastException before any fragment is touched.
     */
    @Override
    public final void onItem(Object obj) {
        switch (this.type) {
            case 0:
                applyList((List) obj);
                return;
            case 1:
                applyList((List) obj);
                return;
            default:
                applyList((List) obj);
                return;
        }
    }

    /**
     * Each entry's sourcePath and its toMedia() conversion are gathered in iteration order, so
     * entries a and b give paths [a.sourcePath, b.sourcePath] and two Media. An empty list still
     * reaches the view-model calls, with empty lists.
     */
    public final void applyList(List list) {
        BaseFragment baseFragment = this.target;
        switch (this.type) {
            case 0: {
                AlbumListFragment fragment = (AlbumListFragment) baseFragment;
                // The album list calls moveToSafeFolder, then deleteMedia with the source paths,
                // then removeMedia with the converted Media. It posts its UI runnable only after
                // all three.
                fragment.getShareViewModel().moveToSafeFolder(list);
                ShareViewModel model = fragment.getShareViewModel();
                Iterable<SafeFolder> items = (Iterable<SafeFolder>) list;
                ArrayList<String> paths = new ArrayList<>(ef.a_2.g1(items));
                for (SafeFolder safeFolder : items) {
                    paths.add(
                            safeFolder.sourcePath
                    );
                }
                model.deleteMedia(paths);

                ShareViewModel model2 = fragment.getShareViewModel();
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(items));
                for (SafeFolder safeFolder : items) {
                    mediaList.add(
                            safeFolder.toMedia()
                    );
                }
                model2.removeMedia(mediaList);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentRunnable(fragment, 3));
                }
                return;
            }
            case 1: {
                AnimationFragment animationFragment = (AnimationFragment) baseFragment;
                // Here the UI runnable goes out before the view-model calls. runOnUiThread runs it
                // at once when already on the UI thread and queues it otherwise, so it may run
                // before or after the updates below.
                Activity activity = animationFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AnimationRunnable(animationFragment, 2));
                }
                animationFragment.getShareViewModel().moveToSafeFolder(list);
                ShareViewModel model = animationFragment.getShareViewModel();

                Iterable<SafeFolder> items = (Iterable<SafeFolder>) list;
                ArrayList<String> paths = new ArrayList<>(ef.a_2.g1(items));
                for (SafeFolder safeFolder : items) paths.add(
                        safeFolder.sourcePath
                );
                model.deleteMedia(paths);

                ShareViewModel model2 = animationFragment.getShareViewModel();
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(items));
                for (SafeFolder safeFolder : items) mediaList.add(
                        safeFolder.toMedia()
                );
                model2.removeMedia(mediaList);
                return;
            }
            default: {
                SafeFolderFragment safeFolderFragment = (SafeFolderFragment) baseFragment;

                // The safe-folder fragment skips moveToSafeFolder and deleteMedia and only hands
                // the converted Media to its own view model.
                SafeFolderViewModel model = safeFolderFragment.getViewModel();
                Iterable<SafeFolder> items = (Iterable<SafeFolder>) list;
                ArrayList<Media> mediaList = new ArrayList<>(ef.a_2.g1(items));
                for (SafeFolder safeFolder : items) {
                    mediaList.add(
                            safeFolder.toMedia()
                    );
                }
                // Dispatchers.getIO() is passed together with a SafeFolderCoroutine over the view
                // model and the converted list. The UI runnable below is posted without waiting
                // for that work.
                com.bumptech.glide.d_2.h0(lg.b_2.F(model), Dispatchers.getIO(), 0, new SafeFolderCoroutine(model, mediaList, null), 2);

                Activity activity = safeFolderFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentActionRunnable(safeFolderFragment, 2));
                }
                return;
            }
        }
    }
}
