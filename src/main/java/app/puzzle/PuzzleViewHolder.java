/*
 * Holds one item view and finds its PuzzleView once, at construction, keeping it in a final field.
 */
package app.puzzle;

import android.view.View;

import androidx.recyclerview.widget.u1_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;

/**
 * Holder of one layout preview in PuzzleAdapter.
 */
public final class PuzzleViewHolder extends u1_2 {
    public final PuzzleView puzzleView;

    public PuzzleViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the item layout lacks this id.
        this.puzzleView = itemView.findViewById(R.id.puzzleView);
    }
}
