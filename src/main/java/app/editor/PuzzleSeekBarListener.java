/*
 * Listens to the puzzle screen's sliders, with the type chosen at construction deciding what the
 * progress controls. Type 0 sets the piece padding, type 1 sets the piece radian, and any other
 * type sets the alpha of the puzzle view's current sticker. The start and stop callbacks do
 * nothing beyond a null check on the seek bar for the sticker type.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;

import app.layout.PuzzleLayoutBinding;
import app.sticker.Sticker;

public final class PuzzleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final PuzzleLayoutBinding puzzleBinding;

    public PuzzleSeekBarListener(PuzzleLayoutBinding puzzleLayoutBinding, int i) {
        this.type = i;
        this.puzzleBinding = puzzleLayoutBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                // Padding and radian both take the progress unscaled, so each slider's range is
                // the range that the puzzle view receives.
                this.puzzleBinding.puzzleView.setPiecePadding(i);
                return;
            case 1:
                this.puzzleBinding.puzzleView.setPieceRadian(i);
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                Sticker currentSticker = this.puzzleBinding.puzzleView.getCurrentSticker();
                // With no current sticker, nothing is selected and the alpha change is dropped.
                if (currentSticker != null) {
                    currentSticker.setAlpha(i);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
