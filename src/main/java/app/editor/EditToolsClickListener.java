/*
 * Handles clicks on the image editor's tool buttons, with the type given at construction choosing
 * the action. Type 0 returns to the main menu. Type 1 prepares the brush menu for the magic brush:
 * it styles the magic label as active, gives the drawing view the first MagicBrush, sets draw mode
 * 3 and resets the magic brush list to its first entry. Any other type prepares the blur label in
 * the same way, with the colour list, draw mode 2 and a brush seek bar progress of 20.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.brush.MagicBrushAdapter;
import app.colorpicker.EditorHelper;
import app.layout.BrushMenuBinding;
import app.photo.brush.BrushController;
import com.bumptech.glide.d_2;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import app.brush.MagicBrush;

import java.util.ArrayList;

public final class EditToolsClickListener implements View.OnClickListener {
    public final int type;
    public final EditImageActivity activity;

    public EditToolsClickListener(EditImageActivity editImageActivity, int i) {
        this.type = i;
        this.activity = editImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = EditImageActivity.CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Type 0 only switches back to the main menu and leaves the brush state as it is.
                this.activity.showMainMenu();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                BrushMenuBinding brushMenuBinding = this.activity.getBinding().brushMenu;
                EditImageActivity editImageActivity = this.activity;
                SeekBar seekBar = brushMenuBinding.brushSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "brushSize");
                d_2.D0(seekBar);
                RecyclerView recyclerView = brushMenuBinding.brushSizeBar;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvColorBush");
                d_2.d0(recyclerView);
                SeekBar seekBar2 = brushMenuBinding.eraseSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "eraseSize");
                d_2.d0(seekBar2);
                RecyclerView recyclerView2 = brushMenuBinding.eraseSizeBar;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMagicBush");
                d_2.D0(recyclerView2);
                // Exactly one of the three labels gets the bottom border and the accent colour.
                // The other two lose their background and get text_color back, so the label row
                // shows magic as the active choice.
                brushMenuBinding.magicLabel.setBackground(editImageActivity.getResources().getDrawable(R.drawable.border_bottom));
                brushMenuBinding.magicLabel.setTextColor(editImageActivity.getResources().getColor(R.color.colorAccent));
                brushMenuBinding.drawLabel.setBackgroundResource(0);
                brushMenuBinding.drawLabel.setTextColor(editImageActivity.getResources().getColor(R.color.text_color));
                brushMenuBinding.blurLabel.setBackgroundResource(0);
                brushMenuBinding.blurLabel.setTextColor(editImageActivity.getResources().getColor(R.color.text_color));
                BrushController brushController = this.activity.brushController;
                // Each brush controller call has its own null check, so without a controller the
                // menu is still restyled and the list still resets.
                if (brushController != null) {
                    ArrayList brushList = MagicBrushAdapter.magicBrushes;
                    // The first element of EditorHelper.getStickerIcons is cast to MagicBrush, so
                    // that list must be non-empty and start with a MagicBrush, or this line
                    // throws.
                    MagicBrush magicBrush = (MagicBrush) EditorHelper.getStickerIcons(editImageActivity).get(0);
                    brushController.brushDrawingView.setCurrentMagicBrush(magicBrush);
                }
                BrushController brushController2 = this.activity.brushController;
                if (brushController2 != null) {
                    // The draw mode is 3 here and 2 in the blur branch. Both branches then call
                    // setBrushMode(true).
                    brushController2.setDrawMode(3);
                }
                BrushController brushController3 = this.activity.brushController;
                if (brushController3 != null) {
                    brushController3.setBrushMode(true);
                }
                ((MagicBrushAdapter) this.activity.magicBrushAdapter.getValue()).selectedPosition = 0;
                // Position 0 is selected just before the adapter is attached, scrolled to and
                // refreshed. It matches the first brush given to the drawing view above, so the
                // highlighted entry and the active brush agree.
                recyclerView2.setAdapter((MagicBrushAdapter) this.activity.magicBrushAdapter.getValue());
                recyclerView2.scrollToPosition(0);
                ((MagicBrushAdapter) this.activity.magicBrushAdapter.getValue()).notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                BrushMenuBinding brushMenuBinding2 = this.activity.getBinding().brushMenu;
                EditImageActivity editImageActivity2 = this.activity;
                SeekBar seekBar3 = brushMenuBinding2.brushSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar3, "brushSize");
                d_2.D0(seekBar3);
                RecyclerView recyclerView3 = brushMenuBinding2.brushSizeBar;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvColorBush");
                d_2.D0(recyclerView3);
                // The colour adapter is attached to the list, its selection is set to the first
                // entry, the list scrolls to the top and the adapter is refreshed, as the magic
                // branch does with its own adapter.
                recyclerView3.setAdapter(editImageActivity2.getColorAdapter());
                editImageActivity2.getColorAdapter().selectedPosition = 0;
                recyclerView3.scrollToPosition(0);
                editImageActivity2.getColorAdapter().refresh();
                SeekBar seekBar4 = brushMenuBinding2.eraseSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar4, "eraseSize");
                d_2.d0(seekBar4);
                RecyclerView recyclerView4 = brushMenuBinding2.eraseSizeBar;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvMagicBush");
                d_2.d0(recyclerView4);
                // The label styling is the reverse of the magic branch: here only the blur label
                // gets the border and the accent colour.
                brushMenuBinding2.magicLabel.setBackgroundResource(0);
                brushMenuBinding2.magicLabel.setTextColor(editImageActivity2.getResources().getColor(R.color.text_color));
                brushMenuBinding2.drawLabel.setBackgroundResource(0);
                brushMenuBinding2.drawLabel.setTextColor(editImageActivity2.getResources().getColor(R.color.text_color));
                brushMenuBinding2.blurLabel.setBackground(editImageActivity2.getResources().getDrawable(R.drawable.border_bottom));
                brushMenuBinding2.blurLabel.setTextColor(editImageActivity2.getResources().getColor(R.color.colorAccent));
                BrushController brushController4 = this.activity.brushController;
                if (brushController4 != null) {
                    brushController4.setDrawMode(2);
                }
                BrushController brushController5 = this.activity.brushController;
                if (brushController5 != null) {
                    brushController5.setBrushMode(true);
                }
                // The size is reset through the seek bar itself. If an EditSeekBarListener of type
                // 1 is attached to it, progress 20 becomes brush size 30.
                brushMenuBinding2.brushSeekBar.setProgress(20);
                return;
        }
    }
}
