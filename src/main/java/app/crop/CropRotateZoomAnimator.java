/*
 * Animates a crop view's rotation angle and zoom scale together. Each update moves both linearly
 * from their start values by fraction times their deltas, then rebuilds the view matrix and
 * redraws. The start callback raises the rotating flag. The end callback writes the target values,
 * discards the cached layout, runs setupLayout for the stored view size and then clears the flag.
 */
package app.crop;

import app.anim.AnimationCallback;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;

public final class CropRotateZoomAnimator implements AnimationCallback {
   public final CropImageView cropView;
   public final float deltaAngle;
   public final float deltaScale;
   public final float startAngle;
   public final float startScale;
   public final float targetAngle;
   public final float targetScale;

   public CropRotateZoomAnimator(CropImageView cropView, float startAngle, float deltaAngle, float startScale, float deltaScale, float targetAngle, float targetScale) {
      this.cropView = cropView;
      this.startAngle = startAngle;
      this.deltaAngle = deltaAngle;
      this.startScale = startScale;
      this.deltaScale = deltaScale;
      this.targetAngle = targetAngle;
      this.targetScale = targetScale;
   }

   @Override
   public final void onAnimationEnd() {
      float angle = this.targetAngle;
      CropImageView view = this.cropView;
      // Java float % keeps the dividend's sign, so a target of 450 becomes 90 and -90 stays -90.
      view.angle = angle % 360.0F;
      view.scale = this.targetScale;
      view.cachedLayout = null;
      view.setupLayout(view.viewWidth, view.viewHeight);
      view.rotating = false;
   }

   @Override
   public final void onAnimationStart() {
      this.cropView.rotating = true;
   }

   @Override
   public final void onAnimationUpdate(float fraction) {
      float angleStart = this.startAngle;
      float angleDelta = this.deltaAngle;
      float scaleStart = this.startScale;
      float scaleDelta = this.deltaScale;
      CropImageView view = this.cropView;
      // With startAngle 0, deltaAngle 90 and fraction 0.5 the angle is 45; updates do not wrap the
      // angle, only the end callback does.
      view.angle = fraction * angleDelta + angleStart;
      view.scale = fraction * scaleDelta + scaleStart;
      view.updateMatrix();
      view.invalidate();
   }
}
