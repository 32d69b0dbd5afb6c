/*
 * Gives the puzzle background panel's views role names by reading each field of a BackPanelBinding
 * once, in the constructor. Nothing is re-read later, so the final role fields keep the views
 * present at construction.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BackPanelBinding;

/**
 * The puzzle screen's background panel, with its views named by role. It reads them from the
 * BackPanelBinding that PuzzleComponentFactory fills in lookup order.
 */
public final class PuzzleBackgroundPanel {
    public final BackPanelBinding binding;
    public final ConstraintLayout changeBackgroundLayout;
    public final RecyclerView backgroundList;
    public final ConstraintLayout listContainer;
    public final RecyclerView colorList;
    public final ImageView imgCloseBackground;
    public final ImageView imgSaveBackground;
    public final ConstraintLayout layoutBackground;
    public final RecyclerView gradientList;
    public final SeekBar blurSeekBar;
    public final TextView tvBackground;
    public final TextView tvColor;
    public final TextView tvGradient;

    /**
     * Pairs each binding field with a role whose name does not match it; for example, divider
     * becomes the background list and titleView the blur slider. Every cast but root's is checked
     * only at run time, so a view of another type throws ClassCastException here.
     */
    public PuzzleBackgroundPanel(BackPanelBinding binding) {
        this.binding = binding;
        this.changeBackgroundLayout = binding.root;
        this.backgroundList = (RecyclerView) binding.divider;
        this.listContainer = (ConstraintLayout) binding.intensityView;
        this.colorList = (RecyclerView) binding.frameView;
        this.imgCloseBackground = (ImageView) binding.heightView;
        this.imgSaveBackground = (ImageView) binding.widthView;
        this.layoutBackground = (ConstraintLayout) binding.radiusView;
        this.gradientList = (RecyclerView) binding.opacityView;
        this.blurSeekBar = (SeekBar) binding.titleView;
        this.tvBackground = (TextView) binding.closeView;
        this.tvColor = (TextView) binding.saveView;
        this.tvGradient = (TextView) binding.sliderView;
    }

    /**
     * Returns changeBackgroundLayout, which is binding.root, so the panel and its binding share
     * one top view.
     */
    public View getRoot() {
        return changeBackgroundLayout;
    }
}
