/*
 * Listens to several editor sliders, with the type given at construction picking which property
 * the progress drives. Types 0 and 1 set the eraser and brush sizes on the activity's brush
 * controller. Type 2 sets the current sticker's alpha, and type 3 and every other value set the
 * photo editor view's filter intensity. Only type 0 acts when a drag ends, when it puts the brush
 * view into eraser mode. The start-of-drag callback does nothing beyond null checks.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.SeekBar;

import app.photo.brush.BrushController;
import app.photo.brush.BrushView;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import app.sticker.Sticker;

public final class EditSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The three callbacks each switch on this value separately, so one listener always plays the
     * same role for the start, the change and the end of a drag.
     */
    public final int type;
    public final EditImageActivity activity;

    public EditSeekBarListener(EditImageActivity editImageActivity, int i) {
        this.type = i;
        this.activity = editImageActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushController brushController = this.activity.brushController;
                if (brushController != null) {
                    // Progress is passed to the eraser size as it is, with no offset, unlike the
                    // brush size below.
                    brushController.brushDrawingView.setBrushEraserSize(i);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushController brushController2 = this.activity.brushController;
                if (brushController2 != null) {
                    // The offset of 10 sets the smallest brush size: progress 0 gives size 10, and
                    // progress 50 gives 60.
                    brushController2.brushDrawingView.setBrushSize(i + 10);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Alpha takes the raw progress, so the slider's range has to match what
                // Sticker.setAlpha accepts. When no sticker is current, the change is dropped.
                Sticker currentSticker = this.activity.getBinding().photoEditorView.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setAlpha(i);
                    return;
                }
                return;
            case 3:
                // Progress is scaled to a fraction: 75 becomes 0.75, so a slider with a maximum of
                // 100 covers 0 to 1.
                this.activity.getBinding().photoEditorView.setFilterIntensity(i / 100.0f);
                return;
            default:
                this.activity.getBinding().photoEditorView.setFilterIntensity(i / 100.0f);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushController brushController = this.activity.brushController;
                if (brushController != null) {
                    BrushView brushView = brushController.brushDrawingView;
                    // Eraser settings are applied only on release, so moving the slider changes
                    // the size through onProgressChanged but switches modes only once the finger
                    // lifts.
                    if (brushView != null) {
                        // Switch the brush view into eraser mode
                        brushView.erasing = true;
                        brushView.drawMode = 4;
                        Paint paint = brushView.paint;
                        paint.setStrokeWidth(brushView.eraserSize);
                        // In the CLEAR transfer mode, strokes drawn with this paint wipe pixels
                        // instead of adding colour. The stroke width comes from the view's
                        // eraserSize field, which is set just before the transfer mode.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                return;
        }
    }
}
