/*
 * Builds a MaterialButton's background as a RippleDrawable and keeps it in step with the style
 * settings held in the public fields. The ripple's first layer is an inset LayerDrawable holding
 * two MaterialShapeDrawables: a surface-stroke layer drawn first, with the tinted, stroked
 * background layer drawn over it. A white shape is passed as the ripple mask. updateBackground
 * rebuilds this whole tree from the fields. setShapeAppearance and updateTint instead push changes
 * into the existing layers, which getShapeDrawable and getContentShape locate by their layer
 * indexes. updatePadding changes the vertical insets and shifts the padding to match.
 */
package button.state;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;

import ripple.RippleColors;

import shape.MaterialShapeDrawable;
import shape.MaterialShapeState;
import shape.ShapeAppearanceModel;
import shape.ShapeInsetDrawable;

import tint.TintCompat;

public final class ButtonBackgroundHelper {

    public int cornerRadius;

    /**
     * Insets are applied around the two-layer stack when the background is built, so changing them
     * only takes effect on the next updateBackground.
     */
    public int insetBottom;

    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;

    public ColorStateList strokeColor;

    public int strokeWidth;

    public ColorStateList rippleColor;

    public ShapeAppearanceModel shapeAppearance;

    /**
     * Root of the background tree. It stays null until updateBackground runs, and every lookup
     * returns null until then.
     */
    public RippleDrawable rippleDrawable;

    public final MaterialButton button;

    /**
     * Not read anywhere in the code shown here.
     */
    public boolean shouldUpdateBackground = true;

    /**
     * The white mask given to the ripple. Each rebuild replaces it.
     */
    public MaterialShapeDrawable shapeDrawable;

    public int elevation;

    public boolean useSurfaceColor = false;

    /**
     * When true, updatePadding still shifts the padding but skips rebuilding the background.
     */
    public boolean backgroundOverwritten = false;

    public boolean checkable = false;

    public boolean toggled;

    public ButtonBackgroundHelper(MaterialButton materialButton,
                                  ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns the ripple layer at index 2 when there are three or more layers, otherwise the one
     * at index 1. Returns null when there is no ripple or it has fewer than two layers.
     */
    public ShapeInsetDrawable getContentShape() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeInsetDrawable) rippleDrawable.getDrawable(2);
            } else {
                return (ShapeInsetDrawable) rippleDrawable.getDrawable(1);
            }
        }
        return null;
    }

    /**
     * @param surfaceLayer Return the surface-color stroke layer if true; return the main
     *                     background layer otherwise.
     */
    public MaterialShapeDrawable getShapeDrawable(boolean surfaceLayer) {
        // Unwraps ripple layer 0, an InsetDrawable, to reach the inner LayerDrawable. Its index 0
        // is the surface-stroke layer and index 1 the background layer, matching the array order
        // in updateBackground.
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {

            InsetDrawable layerDrawable2 = (InsetDrawable) rippleDrawable.getDrawable(0);

            return (MaterialShapeDrawable)
                    ((LayerDrawable) layerDrawable2.getDrawable()).getDrawable(surfaceLayer ? 0 : 1);
        }
        return null;
    }

    public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so the next rebuild uses the new model. The null checks below cover the
        // case where no background has been built yet.
        this.shapeAppearance = shapeAppearanceModel;

        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getContentShape() != null) {
            getContentShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public void updatePadding(int top, int bottom) {
        // The current padding is captured before the rebuild, because setting a new background
        // drawable can replace the view's padding.
        final int currentPaddingStart = button.getPaddingStart();
        final int currentPaddingTop = button.getPaddingTop();
        final int currentPaddingEnd = button.getPaddingEnd();
        final int currentPaddingBottom = button.getPaddingBottom();

        final int oldInsetTop = insetTop;
        final int oldInsetBottom = insetBottom;

        insetBottom = bottom;
        insetTop = top;
        if (!backgroundOverwritten) {
            updateBackground();
        }

        // Padding moves by the change in inset, so the content keeps its distance from the visible
        // background edge. For example, insetTop going from 6 to 10 with paddingTop 20 gives 20 +
        // 10 - 6 = 24.
        button.setPaddingRelative(
                currentPaddingStart,
                currentPaddingTop + top - oldInsetTop,
                currentPaddingEnd,
                currentPaddingBottom + bottom - oldInsetBottom);
    }

    public void updateBackground() {
        // The background layer takes the tint list and mode, plus the stroke width and color.
        MaterialShapeDrawable backgroundLayer = new MaterialShapeDrawable(shapeAppearance);
        backgroundLayer.initializeElevationOverlay(button.getContext());
        TintCompat.setTintList(backgroundLayer, backgroundTint);
        if (backgroundTintMode != null) {
            TintCompat.setTintMode(backgroundLayer, backgroundTintMode);
        }
        backgroundLayer.drawableState.strokeWidth = strokeWidth;
        backgroundLayer.invalidateSelf();
        MaterialShapeState backgroundState = backgroundLayer.drawableState;
        // Stroke colors are compared by reference. onStateChange runs only on a change, so the new
        // list is resolved against the current drawable state.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            backgroundLayer.onStateChange(backgroundLayer.getState());
        }

        // Transparent fill; only its stroke can show. The stroke is transparent when
        // useSurfaceColor is false.
        MaterialShapeDrawable foregroundLayer = new MaterialShapeDrawable(shapeAppearance);
        foregroundLayer.setTint(Color.TRANSPARENT);
        int surfaceColor = (useSurfaceColor) ? com.bumptech.glide.d_2.W(button, R.attr.colorSurface) : Color.TRANSPARENT;
        foregroundLayer.drawableState.strokeWidth = strokeWidth;
        foregroundLayer.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        MaterialShapeState foregroundState = foregroundLayer.drawableState;
        if (foregroundState.strokeColor != surfaceStroke) {
            foregroundState.strokeColor = surfaceStroke;
            foregroundLayer.onStateChange(foregroundLayer.getState());
        }

        this.shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        TintCompat.setTint(shapeDrawable, Color.WHITE);

        // The ripple uses the sanitized rippleColor. Its mask is the white shape, which gives the
        // ripple the button's outline.
        RippleDrawable rippleContent =
                new RippleDrawable(
                        RippleColors.sanitizeRippleColor(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(
                                        new Drawable[]{
                                                foregroundLayer,
                                                backgroundLayer,
                                        }),
                                insetLeft,
                                insetTop,
                                insetRight,
                                insetBottom),
                        shapeDrawable);

        rippleDrawable = rippleContent;
        this.button.setBackgroundDrawable(rippleDrawable);

        // Elevation and the button's current drawable state are applied only after the drawable is
        // attached, on the layer found through the new tree.
        MaterialShapeDrawable wrappedBackground = getShapeDrawable(false);
        if (wrappedBackground != null) {
            wrappedBackground.setElevation(elevation);
            wrappedBackground.setState(button.getDrawableState());
        }
    }

    /**
     * Updates stroke width and colors in place without rebuilding. The surface layer is only
     * touched when the background layer also exists.
     */
    public void updateTint() {
        MaterialShapeDrawable backgroundDrawable = getShapeDrawable(false);
        MaterialShapeDrawable foregroundDrawable = getShapeDrawable(true);
        if (backgroundDrawable != null) {
            backgroundDrawable.drawableState.strokeWidth = strokeWidth;
            backgroundDrawable.invalidateSelf();
            MaterialShapeState backgroundState = backgroundDrawable.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }

            if (foregroundDrawable != null) {
                int surfaceColor = (useSurfaceColor) ? com.bumptech.glide.d_2.W(button, R.attr.colorSurface) : Color.TRANSPARENT;
                foregroundDrawable.drawableState.strokeWidth = strokeWidth;
                foregroundDrawable.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                MaterialShapeState foregroundState = foregroundDrawable.drawableState;
                if (foregroundState.strokeColor != surfaceStroke) {
                    foregroundState.strokeColor = surfaceStroke;
                    foregroundDrawable.onStateChange(foregroundDrawable.getState());
                }
            }
        }
    }
}
