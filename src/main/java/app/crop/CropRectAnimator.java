/*
 * Animates a crop view's frame from a start rectangle toward a final one. Each update builds a new
 * frame by adding fraction times a per-edge delta to each start edge, assigns it to the view and
 * redraws. The start callback raises the view's frameAnimating flag. The end callback assigns
 * endRect itself, so the last frame is exactly endRect whatever the deltas sum to, and then clears
 * the flag.
 */
package app.crop;

import android.graphics.RectF;

import app.anim.AnimationCallback;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;

public final class CropRectAnimator implements AnimationCallback {
   public final CropImageView cropView;
   public final float deltaBottom;
   public final float deltaLeft;
   public final float deltaRight;
   public final float deltaTop;
   public final RectF endRect;
   public final RectF startRect;

   public CropRectAnimator(CropImageView cropView, RectF startRect, float deltaLeft, float deltaTop, float deltaRight, float deltaBottom, RectF endRect) {
      this.cropView = cropView;
      this.startRect = startRect;
      this.deltaLeft = deltaLeft;
      this.deltaTop = deltaTop;
      this.deltaRight = deltaRight;
      this.deltaBottom = deltaBottom;
      this.endRect = endRect;
   }

   @Override
   public final void onAnimationEnd() {
      CropImageView view = this.cropView;
      view.frameRect = this.endRect;
      view.invalidate();
      view.frameAnimating = false;
   }

   @Override
   public final void onAnimationStart() {
      this.cropView.frameAnimating = true;
   }

   @Override
   public final void onAnimationUpdate(float fraction) {
      RectF start = this.startRect;
      float left = start.left;
      float leftDelta = this.deltaLeft;
      float top = start.top;
      float topDelta = this.deltaTop;
      float right = start.right;
      float rightDelta = this.deltaRight;
      float bottom = start.bottom;
      float bottomDelta = this.deltaBottom;
      // Each edge is interpolated linearly: with left 10, deltaLeft 40 and fraction 0.25 the new
      // left is 0.25*40+10 = 20. A fresh RectF is built on every frame, so startRect itself is
      // never modified.
      RectF frame = new RectF(fraction * leftDelta + left, top + topDelta * fraction, right + fraction * rightDelta, bottom + bottomDelta * fraction);
      CropImageView view = this.cropView;
      view.frameRect = frame;
      view.invalidate();
   }
}
