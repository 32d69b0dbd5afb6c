/*
 * Listens to sticker events for both the image editor and the puzzle screen. Type 0 casts the host
 * to EditImageActivity and any other type casts it to PuzzleActivity, so the type must match the
 * host passed in or the casts throw. It keeps each screen's sticker alpha seek bar in step with
 * the selected sticker. When editing is requested for a ColorSticker, it marks the sticker not
 * idle and opens the settings dialog with a callback that replaces the sticker. Drag, flip, tap,
 * touch and clear events are accepted and ignored.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import app.colorpicker.TextEditDialogFragment;
import app.colorpicker.EditorHelper;
import com.bumptech.glide.d_2;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import androidx.appcompat.app.AppCompatActivity;
import app.sticker.ColorSticker;
import app.sticker.Sticker;
import app.editor.StickerListener;

public final class StickerActionListener implements StickerListener {
    public final int type;
    /**
     * Held as the common activity type and cast on every call, according to type.
     */
    public final AppCompatActivity host;

    public StickerActionListener(AppCompatActivity activityHost, int i) {
        this.type = i;
        this.host = activityHost;
    }

    @Override // sticker.StickerListener
    public final void hideAlphaBar() {
        // Each branch reaches the stickerControl seek bar through its own screen's binding.
        switch (this.type) {
            case 0:
                int i = EditImageActivity.CODE;
                SeekBar seekBar = (SeekBar) ((EditImageActivity) this.host).getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
                d_2.d0(seekBar);
                return;
            default:
                int i2 = PuzzleActivity.CODE;
                SeekBar seekBar2 = (SeekBar) ((PuzzleActivity) this.host).getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "stickerAlpha");
                d_2.d0(seekBar2);
                return;
        }
    }

    @Override // sticker.StickerListener
    public final void onDragEnd() {
    }

    @Override // sticker.StickerListener
    public final void onDragStart() {
    }

    @Override // sticker.StickerListener
    public final void onStickerClear() {
    }

    @Override // sticker.StickerListener
    public final void onStickerEditRequested(Sticker sticker) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                if (sticker instanceof ColorSticker) {
                    // Clearing idle marks the sticker as being edited. EditStickerListener's reset
                    // sets it back to idle when it runs.
                    sticker.idle = false;
                    EditImageActivity editImageActivity = (EditImageActivity) this.host;
                    // The dialog is stored in the activity's textEditor field and gets an
                    // EditStickerListener of type 0, whose applySettings swaps the last handled
                    // sticker for one built from the edited settings.
                    int i = TextEditDialogFragment.DIALOG_ID;
                    (editImageActivity.textEditor = EditorHelper.showTextEditor(editImageActivity, ((ColorSticker) sticker).colorSettings)).settingsCallback = new EditStickerListener(editImageActivity, 0);
                    return;
                }
                return;
            default:
                if (sticker instanceof ColorSticker) {
                    ColorSticker colorSticker = (ColorSticker) sticker;
                    colorSticker.idle = false;
                    PuzzleActivity puzzleActivity = (PuzzleActivity) this.host;
                    // The puzzle path attaches a PuzzleStickerListener of type 0 but does not
                    // store the dialog on the activity.
                    int i2 = TextEditDialogFragment.DIALOG_ID;
                    EditorHelper.showTextEditor(puzzleActivity, colorSticker.colorSettings).settingsCallback = new PuzzleStickerListener(puzzleActivity, 0);
                    return;
                }
                return;
        }
    }

    @Override // sticker.StickerListener
    public final void onStickerFlip() {
    }

    @Override // sticker.StickerListener
    public final void onStickerSelected(Sticker sticker) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                // A selected ColorSticker gets a fixed value in its color field, becomes the
                // current sticker and triggers a redraw, so the change shows before the seek bar
                // is synced.
                if (sticker instanceof ColorSticker) {
                    ((ColorSticker) sticker).color = -65536;
                    ((EditImageActivity) this.host).getBinding().photoEditorView.setCurrentSticker(sticker);
                    ((EditImageActivity) this.host).getBinding().photoEditorView.invalidate();
                    EditImageActivity editImageActivity = (EditImageActivity) this.host;
                    SeekBar seekBar = (SeekBar) editImageActivity.getBinding().stickerControl.stickerAlpha;
                    Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
                    d_2.D0(seekBar);
                    ((SeekBar) editImageActivity.getBinding().stickerControl.stickerAlpha).setProgress(sticker.getAlpha());
                    return;
                }
                // Stickers of other kinds skip the colour and current-sticker steps, but their
                // alpha is still copied to the seek bar.
                EditImageActivity editImageActivity2 = (EditImageActivity) this.host;
                SeekBar seekBar2 = (SeekBar) editImageActivity2.getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "stickerAlpha");
                d_2.D0(seekBar2);
                ((SeekBar) editImageActivity2.getBinding().stickerControl.stickerAlpha).setProgress(sticker.getAlpha());
                return;
            default:
                PuzzleActivity puzzleActivity = (PuzzleActivity) this.host;
                SeekBar seekBar3 = (SeekBar) puzzleActivity.getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar3, "stickerAlpha");
                // The puzzle path accepts a null sticker and then sets the bar to 0. If an alpha
                // listener of the sticker type is attached, the value written back goes to the
                // current sticker.
                d_2.D0(seekBar3);
                ((SeekBar) puzzleActivity.getBinding().stickerControl.stickerAlpha).setProgress(sticker != null ? sticker.getAlpha() : 0);
                return;
        }
    }

    @Override // sticker.StickerListener
    public final void onStickerTap() {
    }

    @Override // sticker.StickerListener
    public final void onStickerTouchEnd() {
    }

    @Override // sticker.StickerListener
    public final void onStickerTouchStart() {
    }

    @Override // sticker.StickerListener
    public final void showAlphaBar(Sticker sticker) {
        switch (this.type) {
            case 0:
                // The image path requires a non-null sticker, while the puzzle branch below
                // accepts null and uses progress 0.
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                EditImageActivity editImageActivity = (EditImageActivity) this.host;
                SeekBar seekBar = (SeekBar) editImageActivity.getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar, "stickerAlpha");
                d_2.D0(seekBar);
                ((SeekBar) editImageActivity.getBinding().stickerControl.stickerAlpha).setProgress(sticker.getAlpha());
                return;
            default:
                PuzzleActivity puzzleActivity = (PuzzleActivity) this.host;
                SeekBar seekBar2 = (SeekBar) puzzleActivity.getBinding().stickerControl.stickerAlpha;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "stickerAlpha");
                d_2.D0(seekBar2);
                ((SeekBar) puzzleActivity.getBinding().stickerControl.stickerAlpha).setProgress(sticker != null ? sticker.getAlpha() : 0);
                return;
        }
    }
}
