/*
 * Runs one of five click actions chosen by the constructor's type: 0 opens a picker dialog from
 * the editor fragment, 1 and 2 close the sticker panel of the photo-edit and puzzle activities,
 * and 3 and any other value put the text dialog into typing mode. The three untyped fields are
 * cast to concrete owner and binding types inside each branch. The type passed in must therefore
 * match the objects passed with it, or the cast throws ClassCastException on the first click.
 */
package app.editor2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import com.melvalio.photoeditortest.activity.PuzzleActivity;

import app.binding2.EditorLayoutBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.InteractionBinding;
import app.binding2.MultiViewBinding;
import app.colorpicker.TextEditDialogFragment;
import app.collect.DispatchLambda;
import app.editor.WaitForBitmapJob;
import app.layout.PhotoEditorBinding;
import app.layout.InputBinding;
import app.layout.PuzzleLayoutBinding;
import app.layout.StickerControlBinding;
import app.picker.PickerDialogFragment;
import app.editor.EditorTab;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBinding;

/** Click handler shared by several screens; {@code type} selects which owner and bindings are used. */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 3 have their own branches, and every other value,
     * including negatives, falls into the last one.
     */
    public final int type;
    /**
     * Owner of the action: an EditorFragment, EditImageActivity, PuzzleActivity, MultiViewBinding
     * or EditorPanelBinding, depending on type.
     */
    public final Object target;
    /**
     * Binding whose views the branch changes: an InteractionBinding for type 0 and a
     * StickerControlBinding for every other type.
     */
    public final ViewBinding binding;
    /**
     * Third object for each type: EditorLayoutBinding, PhotoEditorBinding or PuzzleLayoutBinding,
     * or the TextEditDialogFragment that holds the InputMethodManager for types 3 and up.
     */
    public final Object sharedState;

    /**
     * Stores the references as given; nothing is checked here, so a null or wrongly typed argument
     * fails only when onClick runs.
     */
    public DialogClickListener(Object target, ViewBinding binding, Object sharedState, int type) {
        this.type = type;
        this.target = target;
        this.binding = binding;
        this.sharedState = sharedState;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object sharedState = this.sharedState;
        ViewBinding binding = this.binding;
        Object target = this.target;
        switch (type) {
            case 0:
                EditorFragment editorFragment = (EditorFragment) target;
                InteractionBinding interactionBinding = (InteractionBinding) binding;
                EditorLayoutBinding editorLayoutBinding = (EditorLayoutBinding) sharedState;
                // Each checkNotNullParameter throws if its object is null; the quoted names appear
                // only in the exception message.
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                Intrinsics.checkNotNullParameter(interactionBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(editorLayoutBinding, "$this_apply$1");
                // With no edited image in the shared view model's thumbnail cache, the click does
                // nothing and no dialog opens.
                if (editorFragment.getShareViewModel().thumbnailCache.editedImage != null) {
                    // DispatchLambda carries the fragment, both bindings and the selector 8, and
                    // is passed to the picker as its one-argument callback; the picker is shown
                    // through the child fragment manager under the tag "PickerDialogFragment".
                    DispatchLambda dispatchLambda = new DispatchLambda(editorFragment, interactionBinding, editorLayoutBinding, 8);
                    PickerDialogFragment pickerDialogFragment = new PickerDialogFragment((kotlin.jvm.functions.Function1) dispatchLambda, false);
                    pickerDialogFragment.show(editorFragment.getChildFragmentManager(), "PickerDialogFragment");
                }
                return;
            case 1:
                EditImageActivity editImageActivity = (EditImageActivity) target;
                StickerControlBinding stickerControl = (StickerControlBinding) binding;
                PhotoEditorBinding photoEditorBinding = (PhotoEditorBinding) sharedState;
                Intrinsics.checkNotNullParameter(editImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(stickerControl, "$this_apply");
                Intrinsics.checkNotNullParameter(photoEditorBinding, "$this_apply$1");
                // The sticker selection is hidden first, and then the alpha seek bar and the
                // add-sticker button are each passed to d_2.d0.
                editImageActivity.getBinding().stickerView.hideSelection(true);
                SeekBar stickerAlpha = (SeekBar) stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(stickerAlpha, "stickerAlpha");
                d_2.d0(stickerAlpha);
                ImageView addNewSticker = (ImageView) stickerControl.addNewSticker;
                Intrinsics.checkNotNullExpressionValue(addNewSticker, "addNewSticker");
                d_2.d0(addNewSticker);
                // WaitForBitmapJob is handed to d_2.h0 with the scope from d_2.X and the IO
                // dispatcher only when at least one sticker is on the view; with none, the branch
                // goes straight to the panel swap.
                if (!editImageActivity.getBinding().stickerView.getStickers().isEmpty()) {
                    d_2.h0(d_2.X(editImageActivity), Dispatchers.getIO(), 0, new WaitForBitmapJob(editImageActivity, null), 2);
                }
                LinearLayout wrapStickerList = stickerControl.wrapStickerList;
                Intrinsics.checkNotNullExpressionValue(wrapStickerList, "wrapStickerList");
                // The panel swap runs in this order: the sticker list is toggled, the tool panel
                // root is passed to animatePanel, and then the tools list is toggled.
                editImageActivity.toggleView(wrapStickerList);
                ConstraintLayout layoutToolPanel = photoEditorBinding.toolPanel.root;
                Intrinsics.checkNotNullExpressionValue(layoutToolPanel, "getRoot(...)");
                editImageActivity.animatePanel(layoutToolPanel);
                RecyclerView toolsRecyclerView = photoEditorBinding.toolsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(toolsRecyclerView, "toolsRecyclerView");
                editImageActivity.toggleView(toolsRecyclerView);
                // Resets the activity's current tab to NONE so that no editor tool is recorded as
                // open once the sticker panel closes.
                editImageActivity.currentTab = EditorTab.NONE;
                return;
            case 2:
                PuzzleActivity puzzleActivity = (PuzzleActivity) target;
                StickerControlBinding stickerControl2 = (StickerControlBinding) binding;
                PuzzleLayoutBinding puzzleLayoutBinding = (PuzzleLayoutBinding) sharedState;
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(stickerControl2, "$this_apply");
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding, "$this_apply$1");
                // Same closing sequence as the photo-edit branch but for the puzzle screen; it has
                // no sticker check and hands no job to d_2.h0.
                puzzleActivity.getBinding().stickerView.hideSelection(true);
                SeekBar stickerAlpha2 = (SeekBar) stickerControl2.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(stickerAlpha2, "stickerAlpha");
                d_2.d0(stickerAlpha2);
                ImageView addNewSticker2 = (ImageView) stickerControl2.addNewSticker;
                Intrinsics.checkNotNullExpressionValue(addNewSticker2, "addNewSticker");
                d_2.d0(addNewSticker2);
                LinearLayout wrapStickerList2 = stickerControl2.wrapStickerList;
                Intrinsics.checkNotNullExpressionValue(wrapStickerList2, "wrapStickerList");
                puzzleActivity.toggleView(wrapStickerList2);
                // The puzzle screen animates the action-buttons root and toggles the constraint
                // tools list, where the photo editor uses its tool panel and tools list.
                ConstraintLayout layoutActionButtons = puzzleLayoutBinding.actionButtons.root;
                Intrinsics.checkNotNullExpressionValue(layoutActionButtons, "getRoot(...)");
                puzzleActivity.animatePanel(layoutActionButtons);
                RecyclerView rvConstraintTools = puzzleLayoutBinding.rvConstraintTools;
                Intrinsics.checkNotNullExpressionValue(rvConstraintTools, "rvConstraintTools");
                puzzleActivity.toggleView(rvConstraintTools);
                EditorTab editorTab = EditorTab.NONE;
                return;
            case 3:
                MultiViewBinding multiViewBinding = (MultiViewBinding) target;
                StickerControlBinding textControl = (StickerControlBinding) binding;
                TextEditDialogFragment textDialog = (TextEditDialogFragment) sharedState;
                Intrinsics.checkNotNullParameter(multiViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(textControl, "$this_apply$1");
                Intrinsics.checkNotNullParameter(textDialog, "this$0");
                // Typing mode: the container root goes to d_2.d0 and the input row inside
                // statusText goes to d_2.D0; statusText is cast to InputBinding, so the control
                // binding must hold that type there.
                ConstraintLayout root = multiViewBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                d_2.d0(root);
                ConstraintLayout layoutPhotoEditorControl = ((InputBinding) textControl.statusText).root;
                Intrinsics.checkNotNullExpressionValue(layoutPhotoEditorControl, "getRoot(...)");
                d_2.D0(layoutPhotoEditorControl);
                // The edit text is made focusable before requestFocus, because a view that is not
                // focusable cannot take focus.
                textDialog.setEditTextFocusable(true);
                ((InputBinding) textControl.statusText).editText.requestFocus();
                InputMethodManager inputMethodManager = textDialog.inputMethodManager;
                // When the dialog has no InputMethodManager, the click ends after focusing the
                // field and makes no keyboard call.
                if (inputMethodManager == null) {
                    return;
                }
                // toggleSoftInput toggles the soft keyboard; 2 is the value of
                // InputMethodManager.SHOW_FORCED, and 0 means no hide flags.
                inputMethodManager.toggleSoftInput(2, 0);
                return;
            default:
                // Identical to the previous branch except that the container comes from an
                // EditorPanelBinding, so a change to one branch normally needs the same change in
                // the other.
                EditorPanelBinding panelBinding = (EditorPanelBinding) target;
                StickerControlBinding textControl2 = (StickerControlBinding) binding;
                TextEditDialogFragment textDialog2 = (TextEditDialogFragment) sharedState;
                Intrinsics.checkNotNullParameter(panelBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(textControl2, "$this_apply$1");
                Intrinsics.checkNotNullParameter(textDialog2, "this$0");
                ConstraintLayout root2 = panelBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                d_2.d0(root2);
                ConstraintLayout layoutPhotoEditorControl2 = ((InputBinding) textControl2.statusText).root;
                Intrinsics.checkNotNullExpressionValue(layoutPhotoEditorControl2, "getRoot(...)");
                d_2.D0(layoutPhotoEditorControl2);
                textDialog2.setEditTextFocusable(true);
                ((InputBinding) textControl2.statusText).editText.requestFocus();
                InputMethodManager inputMethodManager2 = textDialog2.inputMethodManager;
                if (inputMethodManager2 == null) {
                    return;
                }
                inputMethodManager2.toggleSoftInput(2, 0);
                return;
        }
    }
}
