/*
 * Binds the background editing panel. bindBack takes an already inflated view and looks up twelve
 * children in a fixed order: a divider, four seek bars, close and save texts, a RecyclerView and
 * four label texts. It wraps eleven of them in a binding of layoutType 2. The first null lookup
 * ends the chain and throws a NullPointerException naming that id. The fields are generic View
 * slots shared by two constructors, so which widget sits in which slot depends on the constructor
 * that built the instance. getRoot returns the ConstraintLayout root whatever the layoutType.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.GalleryUtils;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class BackPanelBinding implements ViewBinding {
    // Selects which layout this binding holds
    public final int layoutType;
    public final ConstraintLayout root;
    public final View divider;
    public final View backView;
    /**
     * intensityView is the only non-final slot. The twelve-argument constructor never assigns it,
     * so in bindings made by bindBack it stays null until a caller sets it.
     */
    public View intensityView;
    public final View frameView;
    public final View heightView;
    public final View widthView;
    public final View radiusView;
    public final View opacityView;
    public final View titleView;
    public final View closeView;
    public final View saveView;
    public final View sliderView;

    /**
     * This is the generic constructor. It stores each view in the slot of the same name and
     * records whatever layoutType is passed.
     */
    public BackPanelBinding(ConstraintLayout root, View divider, View backView, View intensityView, View frameView, View heightView, View widthView, View radiusView, View opacityView, View titleView, TextView closeView, TextView saveView, TextView sliderView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.divider = divider;
        this.backView = backView;
        this.intensityView = intensityView;
        this.frameView = frameView;
        this.heightView = heightView;
        this.widthView = widthView;
        this.radiusView = radiusView;
        this.opacityView = opacityView;
        this.titleView = titleView;
        this.closeView = closeView;
        this.saveView = saveView;
        this.sliderView = sliderView;
    }

    /**
     * bindBack uses this constructor. The slot names don't follow the widget names, so readers
     * must use this mapping: opacityView holds backIntensity, titleView holds heightIntensity,
     * backView holds imgCloseBack, closeView holds radiusIntensity and saveView holds the
     * RecyclerView. Also, frameView holds txtBackHeight, heightView holds txtBackOpacity,
     * widthView holds txtBackRadius, radiusView holds txtBackWidth and sliderView holds
     * widthIntensity.
     */
    public BackPanelBinding(ConstraintLayout binding, MaterialDivider backDiv, AppCompatSeekBar backIntensity, AppCompatSeekBar heightIntensity, MaterialTextView imgCloseBack, AppCompatSeekBar radiusIntensity, RecyclerView textBackRecyclerView, MaterialTextView txtBackHeight, MaterialTextView txtBackOpacity, MaterialTextView txtBackRadius, MaterialTextView txtBackWidth, AppCompatSeekBar widthIntensity) {
        // The value is fixed at 2 regardless of caller, and getRoot does not depend on it.
        this.layoutType = 2;
        this.root = binding;
        this.divider = backDiv;
        this.opacityView = backIntensity;
        this.titleView = heightIntensity;
        this.backView = imgCloseBack;
        this.closeView = radiusIntensity;
        this.saveView = textBackRecyclerView;
        this.frameView = txtBackHeight;
        this.heightView = txtBackOpacity;
        this.widthView = txtBackRadius;
        this.radiusView = txtBackWidth;
        this.sliderView = widthIntensity;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            default: {
                return this.root;
            }
        }
    }

    /**
     * view must be the panel's root and a ConstraintLayout. The cast at the end throws
     * ClassCastException otherwise, but only after every child lookup has succeeded.
     */
    public static BackPanelBinding bindBack(View view) {
        int id = R.id.backDiv;
        // id is reassigned before each lookup, so that when a check fails it still names the view
        // that was missing.
        MaterialDivider backDiv = (MaterialDivider) GalleryUtils.findChildViewById(view, id);
        if (backDiv != null) {
            id = R.id.backIntensity;
            AppCompatSeekBar backIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
            if (backIntensity != null) {
                id = R.id.heightIntensity;
                AppCompatSeekBar heightIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
                if (heightIntensity != null) {
                    id = R.id.imgCloseBack;
                    MaterialTextView imgCloseBack = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                    if (imgCloseBack != null) {
                        id = R.id.imgSaveBack;
                        // Only checked for presence; the save view is not kept
                        if ((MaterialTextView) GalleryUtils.findChildViewById(view, id) != null) {
                            id = R.id.radiusIntensity;
                            AppCompatSeekBar radiusIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
                            if (radiusIntensity != null) {
                                id = R.id.textBackRecyclerView;
                                RecyclerView textBackRecyclerView = (RecyclerView) GalleryUtils.findChildViewById(view, id);
                                if (textBackRecyclerView != null) {
                                    id = R.id.txtBackHeight;
                                    MaterialTextView txtBackHeight = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                                    if (txtBackHeight != null) {
                                        id = R.id.txtBackOpacity;
                                        MaterialTextView txtBackOpacity = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                                        if (txtBackOpacity != null) {
                                            id = R.id.txtBackRadius;
                                            MaterialTextView txtBackRadius = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                                            if (txtBackRadius != null) {
                                                id = R.id.txtBackWidth;
                                                MaterialTextView txtBackWidth = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                                                if (txtBackWidth != null) {
                                                    id = R.id.widthIntensity;
                                                    AppCompatSeekBar widthIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
                                                    if (widthIntensity != null) {
                                                        return new BackPanelBinding((ConstraintLayout) view, backDiv, backIntensity, heightIntensity, imgCloseBack, radiusIntensity, textBackRecyclerView, txtBackHeight, txtBackOpacity, txtBackRadius, txtBackWidth, widthIntensity);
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
        // If imgSaveBack is absent, id is R.id.imgSaveBack at this point, so the exception names
        // imgSaveBack even though that view is never kept.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }
}
