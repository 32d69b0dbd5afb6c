/*
 * Receives results from the colour settings dialog for the image editor and turns them into
 * ColorStickers on the photo editor view. Type 0 serves editing an existing sticker: applying
 * replaces the last handled sticker with a new one, and reset returns the handled sticker to idle.
 * Any other type serves adding a sticker: applying adds one only when settings are present, and
 * reset leaves the screen through onBackPressed when the view holds no stickers.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import com.melvalio.photoeditortest.view.PhotoEditorView;
import app.sticker.ColorSticker;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.colorpicker.ColorSettings;
import app.colorpicker.SettingsCallback;

public final class EditStickerListener implements SettingsCallback {
    public final int type;
    public final EditImageActivity activity;

    public EditStickerListener(EditImageActivity editImageActivity, int i) {
        this.type = i;
        this.activity = editImageActivity;
    }

    @Override // app.colorpicker.SettingsCallback
    public final void applySettings(ColorSettings colorSettings) {
        switch (this.type) {
            case 0:
                int i = EditImageActivity.CODE;
                // The old sticker is removed before the new one is added, so an edit leaves one
                // sticker in the list instead of two.
                this.activity.getBinding().photoEditorView.getStickers().remove(this.activity.getBinding().photoEditorView.getLastHandlingSticker());
                StickerView stickerView = this.activity.getBinding().photoEditorView;
                // On this edit path the settings must be non-null; a null value throws here before
                // any sticker is added.
                Intrinsics.checkNotNull(colorSettings);
                stickerView.addSticker(new ColorSticker(this.activity, colorSettings));
                return;
            default:
                if (colorSettings != null) {
                    int i2 = EditImageActivity.CODE;
                    this.activity.getBinding().photoEditorView.addSticker(new ColorSticker(this.activity, colorSettings));
                    return;
                }
                return;
        }
    }

    @Override // app.colorpicker.SettingsCallback
    public final void reset() {
        switch (this.type) {
            case 0:
                int i = EditImageActivity.CODE;
                PhotoEditorView photoEditorView = this.activity.getBinding().photoEditorView;
                Sticker sticker = photoEditorView.handlingSticker;
                // Only a sticker that is not idle, as onStickerEditRequested leaves it, is
                // switched back. The view is then redrawn so the change shows.
                if (sticker != null && !sticker.idle) {
                    sticker.idle = true;
                    photoEditorView.invalidate();
                    return;
                }
                return;
            default:
                int i2 = EditImageActivity.CODE;
                // An empty sticker list means that no sticker was added, so reset leaves the
                // screen. If any sticker exists, it stays on the editor.
                if (this.activity.getBinding().photoEditorView.getStickers().isEmpty()) {
                    this.activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
