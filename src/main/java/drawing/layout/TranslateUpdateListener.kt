/*
 * Animates a shift by resetting the owner's matrix to its saved copy on each frame, then
 * translating it by dx and dy times the animated fraction.
 */
package drawing.layout

import android.animation.ValueAnimator
import android.view.View

class TranslateUpdateListener(private val owner: ZoomDrawable, private val dx: Float, private val dy: Float, private val view: View) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val transX = dx * (animation.animatedValue as Float)
		val transY = dy * (animation.animatedValue as Float)
		// Starting from savedMatrix each frame keeps the offsets from adding up across frames.
		owner.matrix.set(owner.savedMatrix)
		owner.translateBy(transX, transY)
		view.invalidate()
	}
}
