/*
 * Runs one of fifteen editor tool actions against a single EditorFragment, chosen by the type
 * given at construction. Branches that touch views read the fragment's binding field and skip
 * their view work when it is null. The panel-closing branches all end the same way: hide the
 * current panel, show the tool layout, then call onPanelClosed. Background work is handed to
 * d_2.h0 with the scope from d_2.X and the IO dispatcher. Case 13 and the default share a brush
 * menu and switch it between its magic-brush and blur-brush tabs.
 */
package app.editor2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.EditorLayoutBinding;
import app.brush.MagicBrushAdapter;
import app.colorpicker.EditorHelper;
import app.common.GalleryUtils;
import components.ComponentContextWrapper;
import app.state.ClearedEvent;
import app.layout.BrushMenuBinding;
import app.brush.MagicBrush;
import app.photo.brush.BrushController;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.util4.AppUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Lazy;

/** Click handler shared by the editor's tool buttons; {@code type} selects the action. */
public final class EditorToolClickListener implements View.OnClickListener {

    /**
     * Chooses the branch: 0 to 13 each have their own case, and any other value runs the default
     * branch.
     */
    public final int type;
    /**
     * The only owner; every branch checks it for null before using it.
     */
    public final EditorFragment fragment;

    public EditorToolClickListener(EditorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EditorFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // If the fragment's binding is null, this branch does nothing at all, not even the
                // sticker save.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditorLayoutBinding editorLayoutBinding = (EditorLayoutBinding) fragment.binding;
                if (editorLayoutBinding != null) {
                    // The selection is hidden before the sticker list is read, and
                    // StickersSaveCoroutine is handed to d_2.h0 only when at least one sticker
                    // exists.
                    StickerView stickerView = editorLayoutBinding.photoEditorView;
                    stickerView.hideSelection(true);
                    List<Sticker> stickers = stickerView.getStickers();
                    Intrinsics.checkNotNullExpressionValue(stickers, "getStickers(...)");
                    if (!stickers.isEmpty()) {
                        d_2.h0(d_2.X(fragment), Dispatchers.getIO(), 0, new StickersSaveCoroutine(fragment, null, null), 2);
                    }
                    // Closes the sticker dialog panel and brings back the tool layout;
                    // onPanelClosed runs last, after both panels have been switched.
                    ConstraintLayout layoutDialogInclude = editorLayoutBinding.dialogInclude.root;
                    Intrinsics.checkNotNullExpressionValue(layoutDialogInclude, "getRoot(...)");
                    fragment.hidePanel(layoutDialogInclude);
                    ConstraintLayout toolLayout = editorLayoutBinding.toolLayout;
                    Intrinsics.checkNotNullExpressionValue(toolLayout, "toolLayout");
                    EditorFragment.showPanel(toolLayout, null);
                    fragment.onPanelClosed();

                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCloseAction();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 2 and 9 both call onDoneAction, so two buttons share the same done
                // handling.
                fragment.onDoneAction();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getContext returns null when the fragment is not attached, and then no edit mode
                // starts. Otherwise the context is cast to ComponentContextWrapper, which throws
                // ClassCastException for any other context type. Cases 3 to 6 differ only in the
                // mode passed: FULL, SELECT, BACKGROUNDS and BLUR.
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startEditMode((ComponentContextWrapper) context, ApplyFilterLambda.FULL);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    fragment.startEditMode((ComponentContextWrapper) context2, ApplyFilterLambda.SELECT);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context3 = fragment.getContext();
                if (context3 != null) {
                    fragment.startEditMode((ComponentContextWrapper) context3, ApplyFilterLambda.BACKGROUNDS);
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context4 = fragment.getContext();
                if (context4 != null) {
                    fragment.startEditMode((ComponentContextWrapper) context4, ApplyFilterLambda.BLUR);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view-model reset runs whether or not the binding exists: each non-null job
                // is cancelled, both job fields are then set to null, and trashState receives
                // ClearedEvent.INSTANCE.
                ShareViewModel shareViewModel = fragment.getShareViewModel();
                Job job = shareViewModel.selectionFlow;
                if (job != null) {
                    job.cancel(null);
                }
                Job job2 = shareViewModel.pendingJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                shareViewModel.pendingJob = null;
                shareViewModel.selectionFlow = null;
                shareViewModel.trashState.setValue(ClearedEvent.INSTANCE);
                EditorLayoutBinding editorLayoutBinding2 = (EditorLayoutBinding) fragment.binding;
                if (editorLayoutBinding2 != null) {
                    // The view is reset in this order: resetView, hide selection, brush mode off,
                    // then the cached original bitmap is put back; with no original bitmap, the
                    // view keeps whatever resetView left.
                    PhotoEditorView photoEditorView = editorLayoutBinding2.photoEditorView;
                    photoEditorView.resetView();
                    photoEditorView.hideSelection(true);
                    BrushController brushController = fragment.brushController;
                    if (brushController != null) {
                        brushController.setBrushMode(false);
                    }
                    Bitmap bitmap = fragment.getShareViewModel().thumbnailCache.originalBitmap;
                    if (bitmap != null) {
                        photoEditorView.setImageSource(bitmap);
                    }
                    // Closes the bottom bar panel and brings back the tool layout before
                    // onPanelClosed is called.
                    ConstraintLayout layoutBottomBarInclude = editorLayoutBinding2.bottomBarInclude.root;
                    Intrinsics.checkNotNullExpressionValue(layoutBottomBarInclude, "getRoot(...)");
                    fragment.hidePanel(layoutBottomBarInclude);
                    ConstraintLayout toolLayout2 = editorLayoutBinding2.toolLayout;
                    Intrinsics.checkNotNullExpressionValue(toolLayout2, "toolLayout");
                    EditorFragment.showPanel(toolLayout2, null);
                    fragment.onPanelClosed();
                    return;
                }
                return;
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The edit is applied only when the cache holds an edited image and the binding
                // exists; otherwise the click is ignored. Selection mode is switched on in the
                // view model before ApplyBitmapCoroutine is handed to d_2.h0.
                if (fragment.getShareViewModel().thumbnailCache.editedImage != null) {
                    EditorLayoutBinding editorLayoutBinding3 = (EditorLayoutBinding) fragment.binding;
                    if (editorLayoutBinding3 != null) {
                        editorLayoutBinding3.photoEditorView.hideSelection(true);
                        fragment.getShareViewModel().setSelectionMode(true);
                        d_2.h0(d_2.X(fragment), Dispatchers.getIO(), 0, new ApplyBitmapCoroutine(fragment, null), 2);
                        ConstraintLayout layoutBottomBarInclude2 = editorLayoutBinding3.bottomBarInclude.root;
                        Intrinsics.checkNotNullExpressionValue(layoutBottomBarInclude2, "getRoot(...)");
                        fragment.hidePanel(layoutBottomBarInclude2);
                        ConstraintLayout toolLayout3 = editorLayoutBinding3.toolLayout;
                        Intrinsics.checkNotNullExpressionValue(toolLayout3, "toolLayout");
                        EditorFragment.showPanel(toolLayout3, null);
                        fragment.onPanelClosed();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onDoneAction();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The action is wrapped in EditorActionHandler with selector 2 and passed to
                // GalleryUtils.runIfActivityAdded instead of running here directly.
                GalleryUtils.runIfActivityAdded(fragment, new EditorActionHandler(fragment, 2));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // checkNotNull throws if the tapped view is null; the view goes to
                // AppUtils.disableClickTemporarily before BrushResultSaver is handed to d_2.h0.
                Intrinsics.checkNotNull(view);
                AppUtils.disableClickTemporarily(view);
                d_2.h0(d_2.X(fragment), Dispatchers.getIO(), 0, new BrushResultSaver(fragment, null), 2);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onMoreAction();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditorLayoutBinding editorLayoutBinding4 = (EditorLayoutBinding) fragment.binding;
                if (editorLayoutBinding4 != null) {
                    // Nothing happens unless both the binding and its brushMenu exist. This
                    // switches the menu to the magic-brush tab: brushSize and rvMagicBush go to
                    // d_2.D0, and rvColorBush and eraseSize go to d_2.d0. The default branch swaps
                    // which of the two lists gets which call.
                    BrushMenuBinding brushMenu = editorLayoutBinding4.brushMenu;
                    if (brushMenu != null) {
                        SeekBar brushSize = brushMenu.brushSize;
                        Intrinsics.checkNotNullExpressionValue(brushSize, "brushSize");
                        d_2.D0(brushSize);
                        RecyclerView rvColorBush = brushMenu.rvColorBush;
                        Intrinsics.checkNotNullExpressionValue(rvColorBush, "rvColorBush");
                        d_2.d0(rvColorBush);
                        SeekBar eraseSize = brushMenu.eraseSize;
                        Intrinsics.checkNotNullExpressionValue(eraseSize, "eraseSize");
                        d_2.d0(eraseSize);
                        RecyclerView rvMagicBush = brushMenu.rvMagicBush;
                        Intrinsics.checkNotNullExpressionValue(rvMagicBush, "rvMagicBush");
                        d_2.D0(rvMagicBush);
                        View root = brushMenu.root;
                        // Tab highlight: the active tab gets the border_bottom drawable and
                        // colorAccent text, while the other two get background resource 0, which
                        // removes any background, and white text.
                        Drawable drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.border_bottom);
                        TextView magicBrushText = brushMenu.magicBrushText;
                        magicBrushText.setBackground(drawable);
                        magicBrushText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.colorAccent));
                        TextView textRuleType = brushMenu.textRuleType;
                        textRuleType.setBackgroundResource(0);
                        textRuleType.setTextColor(ContextCompat.getColor(root.getContext(), R.color.white));
                        TextView blurBrushText = brushMenu.blurBrushText;
                        blurBrushText.setBackgroundResource(0);
                        blurBrushText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.white));
                        // Each brush controller call rereads the field and checks it for null
                        // separately; a null controller skips all three calls.
                        BrushController brushController2 = fragment.brushController;
                        if (brushController2 != null) {
                            ArrayList arrayList = MagicBrushAdapter.magicBrushes;
                            Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // The first entry of EditorHelper.getStickerIcons is cast to
                            // MagicBrush and made current; an empty list throws
                            // IndexOutOfBoundsException, and another element type throws
                            // ClassCastException.
                            MagicBrush magicBrush = (MagicBrush) EditorHelper.getStickerIcons(requireContext).get(0);
                            brushController2.brushDrawingView.setCurrentMagicBrush(magicBrush);
                        }
                        BrushController brushController3 = fragment.brushController;
                        if (brushController3 != null) {
                            // Draw mode 3 is set before brush mode is switched on; the default
                            // branch uses mode 2 instead.
                            brushController3.setDrawMode(3);
                        }
                        BrushController brushController4 = fragment.brushController;
                        if (brushController4 != null) {
                            brushController4.setBrushMode(true);
                        }
                        // The Lazy creates the adapter on the first getValue and returns that same
                        // instance afterwards, so the selection reset, setAdapter and the g call
                        // all act on one adapter. The selection is set to 0 before the list is
                        // bound and scrolled to its start.
                        Lazy magicBrushAdapterLazy = fragment.magicBrushAdapterDelegate;
                        ((MagicBrushAdapter) magicBrushAdapterLazy.getValue()).selectedPosition = 0;
                        rvMagicBush.setAdapter((MagicBrushAdapter) magicBrushAdapterLazy.getValue());
                        rvMagicBush.scrollToPosition(0);
                        ((MagicBrushAdapter) magicBrushAdapterLazy.getValue()).g();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditorLayoutBinding editorLayoutBinding5 = (EditorLayoutBinding) fragment.binding;
                if (editorLayoutBinding5 != null) {
                    BrushMenuBinding brushMenu2 = editorLayoutBinding5.brushMenu;
                    if (brushMenu2 != null) {
                        // Switches the menu to the blur-brush tab: brushSize and rvColorBush go to
                        // d_2.D0, and eraseSize and rvMagicBush go to d_2.d0.
                        ProgressBar brushSize2 = brushMenu2.brushSize;
                        Intrinsics.checkNotNullExpressionValue(brushSize2, "brushSize");
                        d_2.D0(brushSize2);
                        RecyclerView rvColorBush2 = brushMenu2.rvColorBush;
                        Intrinsics.checkNotNullExpressionValue(rvColorBush2, "rvColorBush");
                        d_2.D0(rvColorBush2);
                        // The color adapter is bound first and its selectedIndex is set to 0
                        // afterwards; then the list scrolls to position 0 and g is called. Each of
                        // these steps calls getColorBrushAdapter again.
                        rvColorBush2.setAdapter(fragment.getColorBrushAdapter());
                        fragment.getColorBrushAdapter().selectedIndex = 0;
                        rvColorBush2.scrollToPosition(0);
                        fragment.getColorBrushAdapter().g();
                        SeekBar eraseSize2 = brushMenu2.eraseSize;
                        Intrinsics.checkNotNullExpressionValue(eraseSize2, "eraseSize");
                        d_2.d0(eraseSize2);
                        RecyclerView rvMagicBush2 = brushMenu2.rvMagicBush;
                        Intrinsics.checkNotNullExpressionValue(rvMagicBush2, "rvMagicBush");
                        d_2.d0(rvMagicBush2);
                        TextView magicBrushText2 = brushMenu2.magicBrushText;
                        magicBrushText2.setBackgroundResource(0);
                        View root2 = brushMenu2.root;
                        magicBrushText2.setTextColor(ContextCompat.getColor(root2.getContext(), R.color.white));
                        TextView textRuleType2 = brushMenu2.textRuleType;
                        textRuleType2.setBackgroundResource(0);
                        textRuleType2.setTextColor(ContextCompat.getColor(root2.getContext(), R.color.white));
                        Drawable drawable2 = ContextCompat.getDrawable(root2.getContext(), R.drawable.border_bottom);
                        TextView blurBrushText2 = brushMenu2.blurBrushText;
                        blurBrushText2.setBackground(drawable2);
                        blurBrushText2.setTextColor(ContextCompat.getColor(root2.getContext(), R.color.colorAccent));
                        // Draw mode 2 and brush mode on are each guarded by their own null check
                        // on brushController.
                        BrushController brushController5 = fragment.brushController;
                        if (brushController5 != null) {
                            brushController5.setDrawMode(2);
                        }
                        BrushController brushController6 = fragment.brushController;
                        if (brushController6 != null) {
                            brushController6.setBrushMode(true);
                        }
                        // The size bar is set to 20 last, after the brush modes are in place.
                        brushSize2.setProgress(20);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
