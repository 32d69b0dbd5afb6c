/*
 * Reacts to sticker events from the editor view. It keeps the alpha seek bar in step with the
 * selected sticker, and opens a text editor for color stickers. Selecting or clicking a sticker
 * loads its alpha into the bar. Clearing stickers may reopen the SELECT panel when the fragment is
 * on the background tab with the SELECT filter action. Editing a color sticker opens a dialog
 * whose callback is a type 0 StickerActionListener, which swaps the last handled sticker for one
 * built from the new settings. The remaining events are ignored.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.SeekBar;

import app.binding2.EditorLayoutBinding;
import app.colorpicker.ColorSettings;
import app.colorpicker.TextEditDialogFragment;
import app.colorpicker.EditorHelper;
import components.ComponentContextWrapper;
import app.editor.EditorTab;
import app.sticker.ColorSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

public final class StickerEventListener
implements StickerListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final EditorLayoutBinding binding;
    public final EditorFragment fragment;

    public StickerEventListener(EditorLayoutBinding editorLayoutBinding, EditorFragment editorFragment, androidx.appcompat.app.AppCompatActivity activity) {
        this.binding = editorLayoutBinding;
        this.fragment = editorFragment;
        this.activity = activity;
    }

    @Override
    public void onStickerAllRemoved() {
    }

    @Override
    public void onStickerCleared() {
        // The alpha bar lives in the dialog include of the same binding that holds the editor
        // view.
        SeekBar seekBar = (SeekBar) this.binding.dialogInclude.stickerAlpha;
        Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
        com.bumptech.glide.d_2.d0(seekBar);
        EditorFragment fragment = this.fragment;
        // Both conditions must hold, filter action SELECT and tab BACKGROUND, before the panel is
        // shown again.
        if (fragment.filterAction != ApplyFilterLambda.SELECT) return;
        if (fragment.editorTab != EditorTab.BACKGROUND) return;
        Context context = fragment.getContext();
        if (context == null) return;
        // The context is cast to ComponentContextWrapper, so the fragment's context must be of
        // that type.
        fragment.showPanel((ComponentContextWrapper) context, ApplyFilterLambda.SELECT);
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        if (sticker instanceof ColorSticker) {
            ((ColorSticker) sticker).color = -65536;
            // The new color is pushed through updateSticker and a redraw so it shows at once.
            this.binding.photoEditorView.updateSticker(sticker);
            this.binding.photoEditorView.invalidate();
        }
        // The bar is loaded from the sticker on both click and select, so it follows whichever
        // sticker was touched last.
        SeekBar seekBar = (SeekBar) this.binding.dialogInclude.stickerAlpha;
        Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
        com.bumptech.glide.d_2.D0(seekBar);
        ((SeekBar) this.binding.dialogInclude.stickerAlpha).setProgress(sticker.getAlpha());
    }

    @Override
    public void onStickerDeselected() {
    }

    @Override
    public void onStickerDoubleTap() {
    }

    @Override
    public void onStickerEdit(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        if (!(sticker instanceof ColorSticker)) return;
        // Clearing the flag lets StickerActionListener.reset mark this sticker again later.
        sticker.invalidated = false;
        ColorSettings colorSettings = ((ColorSticker) sticker).colorSettings;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        // The dialog opens with the sticker's current settings, so editing starts from its present
        // look.
        TextEditDialogFragment editorConstants = EditorHelper.showTextEditor(activity, colorSettings);
        // The field is stored on the fragment; the callback is attached only after the dialog has
        // been created.
        this.fragment.textEditor = editorConstants;
        // Type 0 with the binding as target makes applied settings replace the last handled
        // sticker.
        editorConstants.settingsCallback = new StickerActionListener(0, activity, this.binding);
    }

    @Override
    public void onStickerMoveEnd() {
    }

    @Override
    public void onStickerMoveStart() {
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // Same as on click: the alpha bar is updated from the newly selected sticker.
        SeekBar seekBar = (SeekBar) this.binding.dialogInclude.stickerAlpha;
        Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
        com.bumptech.glide.d_2.D0(seekBar);
        ((SeekBar) this.binding.dialogInclude.stickerAlpha).setProgress(sticker.getAlpha());
    }

    @Override
    public void onStickerTouchDown() {
    }

    @Override
    public void onStickerTouchUp() {
    }
}
