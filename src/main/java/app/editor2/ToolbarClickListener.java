/*
 * Two click actions on the editor fragment's layout binding, picked by which constructor overload
 * is used: the same two owners in swapped order give different behaviour. Type 0 saves text
 * stickers and closes the tools panel, while type 1 exports the image the editor shows and hands
 * it to a save job on the shared view model.
 */
package app.editor2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.List;

import app.binding2.EditorLayoutBinding;
import app.callback.ActionLambda;
import app.collage.SaveBitmapToStorage;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.util4.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/** Handles the text panel's done button (type 0) and saving the current bitmap (type 1). */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 1 for the (fragment, binding) order and 0 for the (binding,
     * fragment) order, so swapping the arguments swaps the action.
     */
    public final int type;
    public final EditorFragment fragment;
    public final EditorLayoutBinding binding;

    public ToolbarClickListener(EditorFragment editorFragment, EditorLayoutBinding editorLayoutBind) {
        this.type = 1;
        this.fragment = editorFragment;
        this.binding = editorLayoutBind;
    }

    public ToolbarClickListener(EditorLayoutBinding editorLayoutBind, EditorFragment editorFragment) {
        this.type = 0;
        this.binding = editorLayoutBind;
        this.fragment = editorFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EditorFragment fragment = this.fragment;
        EditorLayoutBinding binding = this.binding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StickerView stickerView = binding.photoEditorView;
                // The selection is hidden before the stickers are read, and TextSaveCoroutine is
                // handed to d_2.h0 only when at least one sticker exists. Then the tools panel is
                // hidden, toolLayout is shown, and onPanelClosed is called.
                stickerView.hideSelection(true);
                List<Sticker> stickers = stickerView.getStickers();
                Intrinsics.checkNotNullExpressionValue(stickers, "getStickers(...)");
                if (!stickers.isEmpty()) {
                    d_2.h0(d_2.X(fragment), Dispatchers.getIO(), 0, new TextSaveCoroutine(fragment, null), 2);
                }
                ConstraintLayout layoutPhotoEditorToolsInclude = binding.toolsInclude.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(layoutPhotoEditorToolsInclude, "getRoot(...)");
                fragment.hidePanel(layoutPhotoEditorToolsInclude);
                ConstraintLayout toolLayout = binding.toolLayout;
                Intrinsics.checkNotNullExpressionValue(toolLayout, "toolLayout");
                EditorFragment.showPanel(toolLayout, null);
                fragment.onPanelClosed();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_bindListeners");
                Intrinsics.checkNotNull(view);
                // checkNotNull throws if the tapped view is null; the view goes to
                // disableClickTemporarily before the activity check, so this happens even when the
                // fragment has no activity.
                AppUtils.disableClickTemporarily(view);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // What the editor shows: the photo with its drawing, stickers and text.
                    binding.photoEditorView.hideSelection(true);
                    // The one-element array lets BitmapHolderCallback replace the bitmap; only a
                    // value it stores before exportBitmap returns is seen when shown[0] is read
                    // below.
                    Bitmap[] shown = {binding.photoEditorView.getCurrentBitmap()};
                    // Export is tried only when the view already returned a bitmap, a brush
                    // controller exists and the view has a positive height; otherwise the plain
                    // current bitmap is saved as it is.
                    if (shown[0] != null && fragment.brushController != null && binding.photoEditorView.getHeight() > 0) {
                        fragment.brushController.exportBitmap(new BitmapHolderCallback(shown, 4), false);
                    }
                    Bitmap currentBitmap = shown[0];
                    if (currentBitmap != null) {
                        // Selection mode is switched on before the save job is handed to d_2.h0;
                        // the ActionLambda with selector 9, holding the activity and fragment, is
                        // passed to the job along with the bitmap and view model.
                        fragment.getShareViewModel().setSelectionMode(true);
                        ShareViewModel shareViewModel = fragment.getShareViewModel();
                        ActionLambda onSaved = new ActionLambda(9, activity, fragment);
                        d_2.h0(app.util2.AppUtils.getViewModelScope(shareViewModel), Dispatchers.getIO(), 0, new SaveEditedBitmapJob(activity, currentBitmap, shareViewModel, onSaved, null), 2);
                    } else {
                        // With no bitmap, the no_image_found message is shown as a toast, and only
                        // if the fragment still has a context.
                        Context context = fragment.getContext();
                        if (context != null) {
                            String string = activity.getString(R.string.no_image_found);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            AppUtils.showToast(context, 0, string);
                        }
                    }
                }
                return;
        }
    }
}
