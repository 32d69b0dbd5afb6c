/*
 * Receives results from the colour settings dialog for the puzzle screen and turns them into
 * ColorStickers on the puzzle view. Type 0 serves editing an existing sticker: applying replaces
 * the last handled sticker with a new one, and reset returns the handled sticker to idle. Any
 * other type adds a new sticker on apply, and on reset it leaves the screen through onBackPressed
 * when the view holds no stickers.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;
import app.sticker.ColorSticker;
import app.sticker.Sticker;
import app.sticker.StickerView;
import app.colorpicker.ColorSettings;
import app.colorpicker.SettingsCallback;

public final class PuzzleStickerListener implements SettingsCallback {
    public final int type;
    public final PuzzleActivity activity;

    public PuzzleStickerListener(PuzzleActivity puzzleActivity, int i) {
        this.type = i;
        this.activity = puzzleActivity;
    }

    @Override // app.colorpicker.SettingsCallback
    public final void applySettings(ColorSettings colorSettings) {
        switch (this.type) {
            case 0:
                int i = PuzzleActivity.CODE;
                // Removing before adding keeps the edit from leaving both the old and the new
                // sticker on the puzzle.
                this.activity.getBinding().puzzleView.getStickers().remove(this.activity.getBinding().puzzleView.getLastHandlingSticker());
                StickerView stickerView = this.activity.getBinding().puzzleView;
                Intrinsics.checkNotNull(colorSettings);
                stickerView.addSticker(new ColorSticker(this.activity, colorSettings));
                return;
            default:
                int i2 = PuzzleActivity.CODE;
                StickerView stickerView2 = this.activity.getBinding().puzzleView;
                // Unlike the image editor's counterpart, this add path also requires non-null
                // settings and throws on null instead of skipping.
                Intrinsics.checkNotNull(colorSettings);
                stickerView2.addSticker(new ColorSticker(this.activity, colorSettings));
                return;
        }
    }

    @Override // app.colorpicker.SettingsCallback
    public final void reset() {
        switch (this.type) {
            case 0:
                int i = PuzzleActivity.CODE;
                PuzzleView puzzleView = this.activity.getBinding().puzzleView;
                Sticker sticker = puzzleView.handlingSticker;
                // Only a sticker left non-idle by onStickerEditRequested is switched back, and the
                // view is redrawn so the change shows.
                if (sticker != null && !sticker.idle) {
                    sticker.idle = true;
                    puzzleView.invalidate();
                    return;
                }
                return;
            default:
                int i2 = PuzzleActivity.CODE;
                // If no stickers exist, the screen is left. Otherwise reset keeps the stickers and
                // stays.
                if (this.activity.getBinding().puzzleView.getStickers().isEmpty()) {
                    this.activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
