/*
 * Sends one seek bar's movement to the editor, according to the mode chosen at construction. Mode
 * 0 drives the eraser size, mode 1 the brush size, and any other value the alpha of the current
 * sticker. Changes reach the fragment's brush controller or its bound sticker view, and are
 * dropped while these are not available. Only mode 0 does anything on release, where it switches
 * the brush view into erasing.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.SeekBar;

import app.binding2.EditorLayoutBinding;
import app.photo.brush.BrushController;
import app.photo.brush.BrushView;
import app.sticker.Sticker;
import app.sticker.StickerView;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

public final class EditorSeekBarListener
implements SeekBar.OnSeekBarChangeListener {
    public final EditorFragment fragment;
    /**
     * Fixed for the lifetime of the instance. 0 and 1 select the brush modes, and every other
     * value selects sticker alpha.
     */
    public final int switching_field;

    public EditorSeekBarListener(EditorFragment editorFragment, int n) {
        this.switching_field = n;
        this.fragment = editorFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.switching_field) {
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // binding is null once the fragment's view is gone, so the change is ignored.
                EditorLayoutBinding editorLayoutBinding = (EditorLayoutBinding) this.fragment.binding;
                if (editorLayoutBinding == null) return;
                StickerView stickerView = editorLayoutBinding.photoEditorView;
                if (stickerView == null) return;
                Sticker currentSticker = stickerView.getCurrentSticker();
                if (currentSticker == null) return;
                // Progress is passed straight through as alpha, so the seek bar's range sets the
                // alpha range.
                currentSticker.setAlpha(progress);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushController brushController = this.fragment.brushController;
                if (brushController == null) return;
                // The offset sets a floor on the size: bar position 0 gives size 10, and position
                // 25 gives 35.
                progress += 10;
                brushController.brushDrawingView.setBrushSize(progress);
                return;
            }
            // Mode 0 leaves the switch and sets the eraser size below, with no offset.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        BrushController brushController = this.fragment.brushController;
        if (brushController == null) return;
        brushController.brushDrawingView.setBrushEraserSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // In every mode, starting a drag only checks the argument.
        switch (this.switching_field) {
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.switching_field) {
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // On release in mode 0, the brush view is put into erasing with its stored eraser size, so
        // the following strokes remove pixels instead of painting.
        BrushController brushController = this.fragment.brushController;
        if (brushController == null) return;
        BrushView brushView = brushController.brushDrawingView;
        if (brushView == null) return;
        brushView.erasing = true;
        brushView.drawMode = 4;
        Paint paint = brushView.eraserPaint;
        paint.setStrokeWidth(brushView.eraserSize);
        // The CLEAR transfer mode makes the eraser paint turn the pixels under a stroke fully
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
