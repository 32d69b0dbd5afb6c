/*
 * Holds the editor's background panel: container layouts, color and gradient lists, close and save
 * icons, accuracy and blur sliders and their labels. Besides the sixteen constructor fields, it
 * exposes the root twice and the blur slider three ways: seekbarBlur, progressBar and getSeekBar.
 * All of these point at the same objects. getAccuracyText is another route to tvAccuracy.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the editor's background panel (backgroundLayout), in the order
 * FragmentEditorBindingInflater looks them up.
 */
public final class ToolbarViews implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBackgrounds;
    public final ConstraintLayout clListContainer;
    public final RecyclerView colorList;
    public final RecyclerView gradientList;
    public final ImageView imgCloseBackground;
    public final ImageView imgSaveBackground;
    public final ImageView ivSelect;
    public final SeekBar seekbarAccuracy;
    public final SeekBar seekbarBlur;
    public final TextView tvAccuracy;
    public final TextView tvAuto;
    public final TextView tvBackgrounds;
    public final TextView tvBlur;
    public final TextView tvManual;
    public final TextView tvSelectInstruction;
    // The editor's names: the panel root, the blur slider (reset to 0 by the progress reset and the
    // background pickers) and the accuracy label.
    public final ConstraintLayout root;
    /**
     * progressBar is the blur slider, not seekbarAccuracy, so setting its progress to 0 moves
     * seekbarBlur.
     */
    public final SeekBar progressBar;

    public ToolbarViews(@NonNull ConstraintLayout rootView, ConstraintLayout clBackgrounds,
            ConstraintLayout clListContainer, RecyclerView colorList, RecyclerView gradientList,
            ImageView imgCloseBackground, ImageView imgSaveBackground, ImageView ivSelect,
            SeekBar seekbarAccuracy, SeekBar seekbarBlur, TextView tvAccuracy, TextView tvAuto,
            TextView tvBackgrounds, TextView tvBlur, TextView tvManual, TextView tvSelectInstruction) {
        this.rootView = rootView;
        this.clBackgrounds = clBackgrounds;
        this.clListContainer = clListContainer;
        this.colorList = colorList;
        this.gradientList = gradientList;
        this.imgCloseBackground = imgCloseBackground;
        this.imgSaveBackground = imgSaveBackground;
        this.ivSelect = ivSelect;
        this.seekbarAccuracy = seekbarAccuracy;
        this.seekbarBlur = seekbarBlur;
        this.tvAccuracy = tvAccuracy;
        this.tvAuto = tvAuto;
        this.tvBackgrounds = tvBackgrounds;
        this.tvBlur = tvBlur;
        this.tvManual = tvManual;
        this.tvSelectInstruction = tvSelectInstruction;
        // These two assignments reuse constructor arguments, so the alias fields always refer to
        // the same views as rootView and seekbarBlur.
        this.root = rootView;
        this.progressBar = seekbarBlur;
    }

    /**
     * Returns seekbarBlur, the same slider as progressBar, not the accuracy slider.
     */
    public SeekBar getSeekBar() {
        return seekbarBlur;
    }

    public TextView getAccuracyText() {
        return tvAccuracy;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
