/*
 * Binds the views of a brush menu layout and exposes them under two sets of names, one per screen
 * that reads the binding. The static bind looks up each required view by resource ID in a fixed
 * order. If all are present, it builds the binding through the second constructor with mode 0. The
 * first constructor takes a LinearLayout menu and plain image views, and sets mode 1. Each alias
 * field is assigned the same object as its primary field, so a listener or change made through one
 * name is visible through the other.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import app.views.ViewContext;

public final class BrushMenuBinding implements ViewContext {
    // 0 for the brush menu layout, 1 for the other layout sharing this class
    public final int mode;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ViewGroup so it can hold either the LinearLayout from the first constructor or the
     * ConstraintLayout found by bind. Check mode before casting it.
     */
    @NonNull
    public final ViewGroup menuLayout;

    @NonNull
    public final ImageView blurText;

    @NonNull
    public final ImageView magicText;

    /**
     * drawText and eraseText are plain Views because the two constructors pass different types:
     * image views in mode 1, and a Guideline and a FrameLayout in mode 0.
     */
    @NonNull
    public final View drawText;

    @NonNull
    public final View eraseText;

    @NonNull
    public final RecyclerView brushSizeBar;

    @NonNull
    public final RecyclerView eraseSizeBar;

    @NonNull
    public final SeekBar brushSeekBar;

    @NonNull
    public final SeekBar eraseSeekBar;

    @NonNull
    public final TextView blurLabel;

    @NonNull
    public final TextView magicLabel;

    @NonNull
    public final TextView drawLabel;

    // The same views under the names the puzzle screen's layout panel uses.
    public final ConstraintLayout root;
    /**
     * changeBorder is menuLayout, puzzleList is brushSizeBar and radioLayout is eraseSizeBar.
     */
    public final ViewGroup changeBorder;
    public final RecyclerView puzzleList;
    public final RecyclerView radioLayout;
    // The same views under the names the editor fragment's brush menu uses.
    public final SeekBar brushSize;
    /**
     * brushSize and eraseSize are the two SeekBars, and rvColorBush and rvMagicBush the two
     * RecyclerViews. magicBrushText, textRuleType and blurBrushText are magicLabel, drawLabel and
     * blurLabel.
     */
    public final SeekBar eraseSize;
    public final RecyclerView rvColorBush;
    public final RecyclerView rvMagicBush;
    public final TextView magicBrushText;
    public final TextView textRuleType;
    public final TextView blurBrushText;

    /**
     * Sets mode 1 and assigns the aliases before the primary fields. Every field is final and set
     * exactly once, so this order has no effect.
     */
    public BrushMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout menuLayout,
            @NonNull ImageView blurText,
            @NonNull ImageView magicText,
            @NonNull ImageView drawText,
            @NonNull ImageView eraseText,
            @NonNull RecyclerView brushSizeBar,
            @NonNull RecyclerView eraseSizeBar,
            @NonNull SeekBar brushSeekBar,
            @NonNull SeekBar eraseSeekBar,
            @NonNull TextView blurLabel,
            @NonNull TextView magicLabel,
            @NonNull TextView drawLabel) {
        this.mode = 1;
        this.rootView = rootView;
        this.root = rootView;
        this.changeBorder = menuLayout;
        this.puzzleList = brushSizeBar;
        this.radioLayout = eraseSizeBar;
        this.brushSize = brushSeekBar;
        this.eraseSize = eraseSeekBar;
        this.rvColorBush = brushSizeBar;
        this.rvMagicBush = eraseSizeBar;
        this.magicBrushText = magicLabel;
        this.textRuleType = drawLabel;
        this.blurBrushText = blurLabel;
        this.menuLayout = menuLayout;
        this.blurText = blurText;
        this.magicText = magicText;
        this.drawText = drawText;
        this.eraseText = eraseText;
        this.brushSizeBar = brushSizeBar;
        this.eraseSizeBar = eraseSizeBar;
        this.brushSeekBar = brushSeekBar;
        this.eraseSeekBar = eraseSeekBar;
        this.blurLabel = blurLabel;
        this.magicLabel = magicLabel;
        this.drawLabel = drawLabel;
    }

    /**
     * The mode 0 constructor used by bind. Its parameter order follows the lookup order in bind,
     * not the field order. Swapping two arguments of the same type, such as brushSeekBar and
     * eraseSeekBar, would compile but exchange the sliders.
     */
    public BrushMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView blurLabel,
            @NonNull TextView magicLabel,
            @NonNull ConstraintLayout menuLayout,
            @NonNull SeekBar brushSeekBar,
            @NonNull TextView drawLabel,
            @NonNull SeekBar eraseSeekBar,
            @NonNull Guideline drawText,
            @NonNull ImageView blurText,
            @NonNull ImageView magicText,
            @NonNull FrameLayout eraseText,
            @NonNull RecyclerView brushSizeBar,
            @NonNull RecyclerView eraseSizeBar) {
        this.mode = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.changeBorder = menuLayout;
        this.puzzleList = brushSizeBar;
        this.radioLayout = eraseSizeBar;
        this.brushSize = brushSeekBar;
        this.eraseSize = eraseSeekBar;
        this.rvColorBush = brushSizeBar;
        this.rvMagicBush = eraseSizeBar;
        this.magicBrushText = magicLabel;
        this.textRuleType = drawLabel;
        this.blurBrushText = blurLabel;
        this.blurLabel = blurLabel;
        this.magicLabel = magicLabel;
        this.menuLayout = menuLayout;
        this.brushSeekBar = brushSeekBar;
        this.drawLabel = drawLabel;
        this.eraseSeekBar = eraseSeekBar;
        this.drawText = drawText;
        this.blurText = blurText;
        this.magicText = magicText;
        this.eraseText = eraseText;
        this.brushSizeBar = brushSizeBar;
        this.eraseSizeBar = eraseSizeBar;
    }

    /**
     * Returns the same object as getLayout and the root field, typed as View for ViewContext.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BrushMenuBinding bind(@NonNull View view) {

        // id always holds the ID of the lookup in progress, so a failed check reports the first
        // missing view. Example: if brush_blur and brush_magic are found but brushMenu is not, id
        // is R.id.brushMenu when control leaves the nesting, and the exception names that
        // resource.
        int id = R.id.brush_blur;
        TextView blurLabel = (TextView) GalleryUtils.findDescendantView(view, R.id.brush_blur);
        if (blurLabel != null) {
            // This cast runs only once the first view is found. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.brush_magic;
            TextView magicLabel = (TextView) GalleryUtils.findDescendantView(view, R.id.brush_magic);
            if (magicLabel != null) {
                id = R.id.brushMenu;
                ConstraintLayout menuLayout = (ConstraintLayout) GalleryUtils.findDescendantView(view, R.id.brushMenu);
                if (menuLayout != null) {
                    id = R.id.brushSize;
                    SeekBar brushSeekBar = (SeekBar) GalleryUtils.findDescendantView(view, R.id.brushSize);
                    if (brushSeekBar != null) {
                        id = R.id.draw;
                        TextView drawLabel = (TextView) GalleryUtils.findDescendantView(view, R.id.draw);
                        if (drawLabel != null) {
                            id = R.id.eraseSize;
                            SeekBar eraseSeekBar = (SeekBar) GalleryUtils.findDescendantView(view, R.id.eraseSize);
                            if (eraseSeekBar != null) {
                                id = R.id.guideline_bottom_bar;
                                // The guideline_bottom_bar Guideline goes into drawText. After it,
                                // imgCloseBrush fills blurText, imgSaveBrush fills magicText and
                                // recyclerViewContainer fills eraseText, so those fields hold
                                // these views in mode 0.
                                Guideline drawText = (Guideline) GalleryUtils.findDescendantView(view, R.id.guideline_bottom_bar);
                                if (drawText != null) {
                                    id = R.id.imgCloseBrush;
                                    ImageView blurText = (ImageView) GalleryUtils.findDescendantView(view, R.id.imgCloseBrush);
                                    if (blurText != null) {
                                        id = R.id.imgSaveBrush;
                                        ImageView magicText = (ImageView) GalleryUtils.findDescendantView(view, R.id.imgSaveBrush);
                                        if (magicText != null) {
                                            id = R.id.recyclerViewContainer;
                                            FrameLayout eraseText = (FrameLayout) GalleryUtils.findDescendantView(view, R.id.recyclerViewContainer);
                                            if (eraseText != null) {
                                                id = R.id.rvColorBush;
                                                RecyclerView brushSizeBar = (RecyclerView) GalleryUtils.findDescendantView(view, R.id.rvColorBush);
                                                if (brushSizeBar != null) {
                                                    id = R.id.rvMagicBush;
                                                    RecyclerView eraseSizeBar = (RecyclerView) GalleryUtils.findDescendantView(view, R.id.rvMagicBush);
                                                    if (eraseSizeBar != null) {

                                                        // Reached only when all twelve lookups return a
                                                        // non-null view.
                                                        return new BrushMenuBinding(rootView, blurLabel, magicLabel, menuLayout, brushSeekBar, drawLabel, eraseSeekBar, drawText, blurText, magicText, eraseText, brushSizeBar, eraseSizeBar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any failed check ends here. getResourceName turns the numeric ID recorded in id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same root as getRoot, but typed ConstraintLayout for callers that need its
     * layout methods.
     */
    public final ConstraintLayout getLayout() {

        return rootView;
    }
}
