/*
 * Collects screen events from a Kotlin flow and turns each one into UI changes on whichever
 * fragment it was built for. emit casts the emitted value to ScreenEvent and calls handleState
 * synchronously, returning Unit without suspending, so the continuation is never used. handleState
 * branches first on kind and then on the event class, casting the stored BaseFragment to
 * AnimationFragment, CollageFragment or EditorFragment. The kind and the fragment passed to the
 * constructor must agree, or the cast throws ClassCastException on the first event that reaches a
 * branch. Loading events switch progress indicators on, and result or error events switch them off
 * and report through toasts.
 */
package animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.BaseFragment;
import app.binding2.AnimationBinding;
import app.binding2.EditorLayoutBinding;
import app.binding2.ToolbarViews;
import app.photo.brush.BrushController;
import app.common.GalleryUtils;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment;
import com.melvalio.gallery.ui.fragment.collage.CollageFragment;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import app.dialog2.CreateAnimationDialogFragment;
import app.state.AdEvent;
import app.state.AnimationCreated;
import app.state.ClearedEvent;
import app.state.EditorResult;
import app.state.ErrorEvent;
import app.state.IdleResult;
import app.state.ItemsLoaded;
import app.state.ScreenEvent;
import app.state.SharedImageEvent;
import app.gallery.ui2.PhotoAdapter;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FragmentStateObserver implements FlowCollector {
    /**
     * Fixed screen selector; it also decides which fragment subclass the field below is cast to.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentStateObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    // kind 0 serves the animation screen, 1 the collage screen, any other value the editor screen
    public final Unit handleState(ScreenEvent screenEvent) {
        // Every path returns this same Unit, which only satisfies the Kotlin Unit return shape;
        // callers learn nothing from it.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                // IdleResult marks a load in progress, so the pull-to-refresh spinner is turned on
                // until ItemsLoaded turns it off.
                if (screenEvent instanceof IdleResult) {
                    BaseFragment animationFragment = (AnimationFragment) baseFragment;
                    int defaultMode = AnimationFragment.DEFAULT_MODE;
                    AnimationBinding animationBinding = (AnimationBinding) animationFragment.binding;
                    // binding is a nullable field, so with no view binding the spinner change is
                    // skipped rather than throwing.
                    if (animationBinding != null) {
                        animationBinding.swipeRefreshLayout.setRefreshing(true);
                    }
                    return unit;
                }
                if (screenEvent instanceof ItemsLoaded) {
                    AnimationFragment animationFragment = (AnimationFragment) baseFragment;
                    int defaultMode = AnimationFragment.DEFAULT_MODE;
                    AnimationBinding animationBinding = (AnimationBinding) animationFragment.binding;
                    if (animationBinding != null) {
                        animationBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                    PhotoAdapter adapter = animationFragment.getAdapter();
                    ItemsLoaded itemsLoaded = (ItemsLoaded) screenEvent;
                    adapter.setItems(itemsLoaded.items);
                    boolean hasItems = !itemsLoaded.items.isEmpty();
                    AnimationBinding animationBinding2 = (AnimationBinding) animationFragment.binding;
                    if (animationBinding2 != null) {
                        View fastScroller = animationBinding2.fastScroller;
                        Intrinsics.checkNotNullExpressionValue(fastScroller, "fastScroller");
                        // 0 and 8 are View.VISIBLE and View.GONE. With three items the fast
                        // scroller shows and the no-data text is gone; with zero items it is the
                        // reverse, since hasItems ^ true is just !hasItems.
                        fastScroller.setVisibility(hasItems ? 0 : 8);
                        View tvNoData = animationBinding2.tvNoData;
                        Intrinsics.checkNotNullExpressionValue(tvNoData, "tvNoData");
                        tvNoData.setVisibility(hasItems ^ true ? 0 : 8);
                    }
                    return unit;
                }
                if (screenEvent instanceof AnimationCreated) {
                    AnimationFragment animationFragment2 = (AnimationFragment) baseFragment;
                    int defaultMode = AnimationFragment.DEFAULT_MODE;
                    animationFragment2.getClass();
                    // The create-animation dialog is reached through a static instance field,
                    // which may be null; dismissAllowingStateLoss avoids the IllegalStateException
                    // a plain dismiss throws once the fragment state has been saved.
                    DialogFragment dialogFragment = CreateAnimationDialogFragment.instance;
                    if (dialogFragment != null) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                    // Albums are refreshed before the success toast, and the refresh runs even
                    // when the fragment has no context for the toast.
                    animationFragment2.getShareViewModel().refreshAlbums();
                    Context context = animationFragment2.getContext();
                    if (context != null) {
                        AppUtils.showToastRes(context, R.string.animation_created_successfully);
                    }
                    return unit;
                }
                if (screenEvent instanceof AdEvent) {
                    AnimationFragment animationFragment3 = (AnimationFragment) baseFragment;
                    int defaultMode = AnimationFragment.DEFAULT_MODE;
                    animationFragment3.getClass();
                    // AdEvent is delegated entirely: an AnimationActivityLambda tagged 4 goes to
                    // GalleryUtils.runIfActivityAdded, the same helper AnimationRunnable uses for
                    // tags 1 to 3.
                    GalleryUtils.runIfActivityAdded(animationFragment3, new AnimationActivityLambda(animationFragment3, 4));
                    return unit;
                }
                // Any other event, including ErrorEvent, leaves the animation screen unchanged.
                return unit;
            case 1:
                if (screenEvent instanceof IdleResult) {
                    CollageFragment collageFragment = (CollageFragment) baseFragment;
                    int defaultFlag = CollageFragment.DEFAULT_FLAG;
                    // Collage loading shows its progress view; ErrorEvent and SharedImageEvent are
                    // the only collage events that hide it again.
                    collageFragment.setProgressVisible(true);
                    return unit;
                }
                if (screenEvent instanceof ErrorEvent) {
                    CollageFragment collageFragment2 = (CollageFragment) baseFragment;
                    int defaultFlag = CollageFragment.DEFAULT_FLAG;
                    collageFragment2.setProgressVisible(false);
                    Throwable th = ((ErrorEvent) screenEvent).error;
                    // The toast needs a message: a null error, or an error whose message is null,
                    // hides the progress but shows nothing.
                    String message = th != null ? th.getMessage() : null;
                    if (message != null) {
                        Context context2 = collageFragment2.getContext();
                        if (context2 != null) {
                            AppUtils.showToast(context2, 0, message);
                        }
                    }
                    return unit;
                }
                if (screenEvent instanceof SharedImageEvent) {
                    CollageFragment collageFragment3 = (CollageFragment) baseFragment;
                    int defaultFlag = CollageFragment.DEFAULT_FLAG;
                    collageFragment3.setProgressVisible(false);
                    FragmentActivity activity = collageFragment3.getActivity();
                    if (activity != null) {
                        String string = collageFragment3.getString(R.string.image_saved_successfully);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    // navigateUp runs even when there is no activity for the toast, so the screen
                    // is left either way.
                    collageFragment3.navigateUp();
                    return unit;
                }
                return unit;
            default:
                if (screenEvent instanceof IdleResult) {
                    EditorFragment editorFragment = (EditorFragment) baseFragment;
                    int defaultMode = EditorFragment.DEFAULT_MODE;
                    editorFragment.setLoading(true);
                    EditorLayoutBinding editorLayoutBinding = (EditorLayoutBinding) editorFragment.binding;
                    // Each step of the binding chain may be null, so a missing binding or bottom
                    // bar just ends the handler early.
                    ToolbarViews bottomBar = editorLayoutBinding != null ? editorLayoutBinding.bottomBarInclude : null;
                    View root = bottomBar != null ? bottomBar.root : null;
                    if (root == null) {
                        return unit;
                    }
                    // INVISIBLE hides the bottom bar but keeps its layout space, unlike GONE, so
                    // surrounding views do not move while loading.
                    root.setVisibility(View.INVISIBLE);
                    return unit;
                }
                if (screenEvent instanceof ErrorEvent) {
                    EditorFragment editorFragment2 = (EditorFragment) baseFragment;
                    int defaultMode = EditorFragment.DEFAULT_MODE;
                    editorFragment2.setLoading(false);
                    Throwable th2 = ((ErrorEvent) screenEvent).error;
                    String message2 = th2 != null ? th2.getMessage() : null;
                    // The message only decides whether to toast; the text shown is always the
                    // generic something-went-wrong string, never the exception's own message.
                    if (message2 != null) {
                        Context context3 = editorFragment2.getContext();
                        if (context3 != null) {
                            AppUtils.showToastRes(context3, R.string.something_went_wrong);
                        }
                    }
                    EditorLayoutBinding editorLayoutBinding2 = (EditorLayoutBinding) editorFragment2.binding;
                    ToolbarViews bottomBar2 = editorLayoutBinding2 != null ? editorLayoutBinding2.bottomBarInclude : null;
                    View root2 = bottomBar2 != null ? bottomBar2.root : null;
                    if (root2 == null) {
                        return unit;
                    }
                    root2.setVisibility(View.VISIBLE);
                    return unit;
                }
                // Four outcomes: success with both bitmaps calls showResult; success missing
                // either bitmap switches the brush controller into brush mode; failure stores
                // result in the shared thumbnail cache and then either calls showResult or shows
                // the error toast. Both success and failure clear the brush drawings, and only
                // success turns selection mode off.
                if (screenEvent instanceof EditorResult) {
                    EditorResult editorResult = (EditorResult) screenEvent;
                    Bitmap bitmap = editorResult.result;
                    Bitmap bitmap2 = editorResult.original;
                    if (editorResult.success) {
                        EditorFragment editorFragment3 = (EditorFragment) baseFragment;
                        int defaultMode = EditorFragment.DEFAULT_MODE;
                        editorFragment3.getClass();
                        // For example, success with result present but original null takes this
                        // branch and skips showResult.
                        if (bitmap == null || bitmap2 == null) {
                            BrushController brushController = editorFragment3.brushController;
                            if (brushController != null) {
                                brushController.setBrushMode(true);
                            }
                        } else {
                            // showResult takes the original bitmap first and the edited result
                            // second, the reverse of the order they are read above.
                            editorFragment3.showResult(bitmap2, bitmap);
                        }
                        editorFragment3.getShareViewModel().setSelectionMode(false);
                        BrushController brushController2 = editorFragment3.brushController;
                        if (brushController2 != null) {
                            brushController2.clearDrawings();
                        }
                    } else {
                        EditorFragment editorFragment4 = (EditorFragment) baseFragment;
                        int defaultMode = EditorFragment.DEFAULT_MODE;
                        // The cache takes result as is, so a failed edit with no result bitmap
                        // stores null.
                        editorFragment4.getShareViewModel().thumbnailCache.bitmap = bitmap;
                        if (bitmap == null || bitmap2 == null) {
                            Context context4 = editorFragment4.getContext();
                            if (context4 != null) {
                                AppUtils.showToastRes(context4, R.string.something_went_wrong);
                            }
                        } else {
                            editorFragment4.showResult(bitmap2, bitmap);
                        }
                        BrushController brushController3 = editorFragment4.brushController;
                        if (brushController3 != null) {
                            brushController3.clearDrawings();
                        }
                    }
                    // Whatever the outcome, the shared view model's trashState is reset to
                    // ClearedEvent and the bottom bar is made visible again, undoing the INVISIBLE
                    // set on IdleResult.
                    ShareViewModel shareViewModel = ((EditorFragment) baseFragment).getShareViewModel();
                    shareViewModel.trashState.setValue(ClearedEvent.INSTANCE);
                    EditorLayoutBinding editorLayoutBinding3 = (EditorLayoutBinding) ((EditorFragment) baseFragment).binding;
                    ToolbarViews bottomBar3 = editorLayoutBinding3 != null ? editorLayoutBinding3.bottomBarInclude : null;
                    View root3 = bottomBar3 != null ? bottomBar3.root : null;
                    if (root3 == null) {
                        return unit;
                    }
                    root3.setVisibility(View.VISIBLE);
                    return unit;
                }
                // Every other event on the editor screen, including unknown subclasses, ends
                // loading and shows the bottom bar, so an unexpected event still ends the loading
                // state.
                EditorFragment editorFragment5 = (EditorFragment) baseFragment;
                int defaultMode = EditorFragment.DEFAULT_MODE;
                editorFragment5.setLoading(false);
                EditorLayoutBinding editorLayoutBinding4 = (EditorLayoutBinding) editorFragment5.binding;
                ToolbarViews bottomBar4 = editorLayoutBinding4 != null ? editorLayoutBinding4.bottomBarInclude : null;
                View root4 = bottomBar4 != null ? bottomBar4.root : null;
                if (root4 == null) {
                    return unit;
                }
                root4.setVisibility(View.VISIBLE);
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The three branches are identical; each casts the value to ScreenEvent, so any other
        // emitted type throws ClassCastException, and none of them suspend.
        switch (kind) {
            case 0:
                handleState((ScreenEvent) value);
                return unit;
            case 1:
                handleState((ScreenEvent) value);
                return unit;
            default:
                handleState((ScreenEvent) value);
                return unit;
        }
    }
}
