/*
 * Animates one zoom correction. On each frame it resets the owner's matrix to its saved copy,
 * scales around midPoint, shifts by the animated share of the offset and redraws the view.
 */
package drawing.layout

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View

class ScaleUpdateListener(private val fromScale: Float, private val toScale: Float, private val translateX: Float, private val translateY: Float, private val owner: ZoomDrawable, private val midPoint: PointF, private val view: View) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val f = animation.animatedValue as Float
		// The ratio is taken relative to the saved matrix. For example, going from scale 2 to 1 at
		// f = 0.5 gives 1.5 / 2 = 0.75.
		val scale = ((toScale - fromScale) * f + fromScale) / fromScale
		val dx = translateX * f
		val dy = translateY * f
		owner.matrix.set(owner.savedMatrix)
		owner.scaleAround(scale, scale, midPoint)
		owner.translateBy(dx, dy)
		view.invalidate()
	}
}
