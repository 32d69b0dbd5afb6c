/*
 * Holds a drawable, a shape and a transform matrix, and draws the drawable through that matrix,
 * optionally clipped to the shape's path. Bounds checks map the drawable's intrinsic rect through
 * the matrix and compare its edges against four values read from the shape. Scale and position
 * corrections first copy the matrix into savedMatrix. They then run one shared ValueAnimator whose
 * listener rebuilds the matrix from that copy on every frame, so saveMatrix must come before any
 * animation starts.
 */
package drawing.layout

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.lineshape.LineShape

class ZoomDrawable(@JvmField var drawable: Drawable, val shape: LineShape,val matrix: Matrix) {
	private val rangeMin = PointF(shape.length, shape.angle)
	private var minScale = 0f
	private var maxScale = 0f
	/**
	 * This is the drawable's intrinsic rect, which both drawing and getMappedRect map. setDrawable
	 * replaces it.
	 */
	private var bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
	/**
	 * Scale and translate corrections share this single animator; each new run ends the previous
	 * one and swaps its listener.
	 */
	private val animator = ValueAnimator.ofFloat(0f, 1f)
	private val animDuration = 300
	private val mappedRect = RectF()
	private val center = PointF()
	/**
	 * Holds the intrinsic rect's corners as x,y pairs, going clockwise from the top-left.
	 */
	private var drawableCorners = floatArrayOf(
		0f,
		0f,
		intrinsicWidth.toFloat(),
		0f,
		intrinsicWidth.toFloat(),
		intrinsicHeight.toFloat(),
		0f,
		intrinsicHeight.toFloat()
	)
	private val scratchCorners = FloatArray(8)
	private val label: String = ""
	val savedMatrix = Matrix()
	private val tempMatrix = Matrix()

	init {
		animator.interpolator = DecelerateInterpolator()
	}

	/**
	 * True when the matrix scale reported by MatrixUtils reaches the fit scale that MatrixUtils
	 * computes for this drawable.
	 */
	val isScaleAtOrAboveMin: Boolean
		get() {
			val actualScale = MatrixUtils.getScale(matrix)
			val fitScale = MatrixUtils.computeFitScale(this)
			val minScale = fitScale
			return actualScale >= minScale
		}

	fun draw(canvas: Canvas, alpha: Int, clipped: Boolean, renderAsPathAlways: Boolean) {
		val drawableIsBitmap = drawable is BitmapDrawable
		val m = matrix
		if (drawableIsBitmap && !renderAsPathAlways) {
			// The offscreen layer makes SRC_IN composite only against the path drawn here, not
			// against what is already on the canvas.
			val saveLayer = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
			val bitmap = (drawable as BitmapDrawable).bitmap
			val paint = (drawable as BitmapDrawable).paint
			paint.color = 0xffffffff.toInt()
			paint.alpha = alpha
			if (clipped) {
				canvas.drawPath(shape.path!!, paint)
				// Once the path has been painted, SRC_IN keeps the bitmap only where that path
				// covered the layer.
				paint.xfermode = srcInMode
			}
			canvas.drawBitmap(bitmap, m, paint)
			// The paint belongs to the drawable, so the mode is cleared to keep it out of later
			// draws.
			paint.xfermode = null
			canvas.restoreToCount(saveLayer)
		} else {
			canvas.save()
			if (clipped) {
				canvas.clipPath(shape.path!!)
			}
			// The clip is set before concat, so the path stays in canvas coordinates while the
			// drawable is transformed.
			canvas.concat(m)
			drawable.bounds = bounds
			drawable.alpha = alpha
			drawable.draw(canvas)
			canvas.restore()
		}
	}

	fun animateIntoBounds(view: View, disableAnim: Boolean) {
		if (isInBounds) {
			return
		}
		// ScaleUpdateListener restarts from savedMatrix on every frame, so this copy must be taken
		// before the animation runs.
		saveMatrix()
		val actualScale = MatrixUtils.getScale(matrix)
		val fitScale = MatrixUtils.computeFitScale(this)
		val toScale = fitScale
		val fromScale = actualScale
		val midPoint = PointF()
		getMappedRect()
		center.x = mappedRect.centerX()
		center.y = mappedRect.centerY()
		midPoint.x = center.x
		midPoint.y = center.y
		tempMatrix.set(matrix)
		// Previews the final scale around the current centre to find the shift that closes any
		// gap. For example, fromScale 1 and toScale 2 give a factor of 2.
		tempMatrix.postScale(toScale / fromScale, toScale / fromScale, midPoint.x, midPoint.y)
		val tempRect = RectF(bounds)
		tempMatrix.mapRect(tempRect)
		var transX = 0f
		var transY = 0f
		// Each edge check overwrites its axis, so a right or bottom gap wins over a left or top
		// one. For example, a preview left of 20 against radius 0 gives transX = -20.
		if (tempRect.left > shape.radius) {
			transX = shape.radius - tempRect.left
		}
		if (tempRect.top > shape.rotation) {
			transY = shape.rotation - tempRect.top
		}
		if (tempRect.right < shape.strokeWidth) {
			transX = shape.strokeWidth - tempRect.right
		}
		if (tempRect.bottom < shape.area) {
			transY = shape.area - tempRect.bottom
		}
		// end() jumps any running correction to its final frame before its listener is removed.
		animator.end()
		animator.removeAllUpdateListeners()
		animator.addUpdateListener(ScaleUpdateListener(fromScale, toScale, transX, transY, this, midPoint, view))
		// With a zero duration the animator lands on its end value at once.
		animator.duration = (if (disableAnim) 0 else animDuration).toLong()
		animator.start()
	}

	/**
	 * Writes into the shared mappedRect and returns it, so a held result changes on the next call.
	 */
	fun getMappedRect(): RectF {
		val tempRect = RectF(bounds)
		matrix.mapRect(mappedRect, tempRect)
		return mappedRect
	}

	val intrinsicHeight: Int
		get() = drawable.intrinsicHeight

	val rotation: Float
		get() {
			// Returns the negated atan2 of matrix entries 1 and 0, in degrees. For example, equal
			// entries give 45° and the result is -45.
			val radians = Math.atan2(MatrixUtils.getMatrixValue(1, matrix).toDouble(), MatrixUtils.getMatrixValue(0, matrix).toDouble())
			val degrees = -(radians * (180 / Math.PI))
			return degrees.toFloat()
		}

	val intrinsicWidth: Int
		get() = drawable.intrinsicWidth

	val isInBounds: Boolean
		get() {
			var result = false
			val tempRect = getMappedRect()
			// The rect counts as in bounds only when it reaches all four limits read from the
			// shape.
			if (tempRect.left <= shape.radius && tempRect.top <= shape.rotation && tempRect.right >= shape.strokeWidth && tempRect.bottom >= shape.area) {
				result = true
			}
			return result
		}

	/**
	 * Corrects position by translation only: at once when animTarget is null, otherwise animated
	 * on that view.
	 */
	fun fitIntoBounds(animTarget: View?) {
		if (isInBounds) {
			return
		}
		saveMatrix()
		var transX = 0f
		var transY = 0f
		val tempRect = getMappedRect()
		if (tempRect.left > shape.radius) {
			transX = shape.radius - tempRect.left
		}
		if (tempRect.top > shape.rotation) {
			transY = shape.rotation - tempRect.top
		}
		if (tempRect.right < shape.strokeWidth) {
			transX = shape.strokeWidth - tempRect.right
		}
		if (tempRect.bottom < shape.area) {
			transY = shape.area - tempRect.bottom
		}
		if (animTarget == null) {
			translateBy(transX, transY)
		} else {
			animator.end()
			animator.removeAllUpdateListeners()
			animator.addUpdateListener(TranslateUpdateListener(this, transX, transY, animTarget))
			animator.duration = animDuration.toLong()
			animator.start()
		}
	}

	fun scaleAround(sx: Float, sy: Float, midPoint: PointF) {
		matrix.postScale(sx, sy, midPoint.x, midPoint.y)
	}

	fun translateBy(transX: Float, transY: Float) {
		matrix.postTranslate(transX, transY)
	}

	fun saveMatrix() {
		savedMatrix.set(matrix)
	}

	fun setDrawable(newDrawable: Drawable?) {
		// A null argument leaves the drawable, bounds and corners unchanged.
		if (newDrawable == null) {
			return
		}
		drawable = newDrawable
		// Bounds and corners follow the new intrinsic size, because draw and getMappedRect read
		// them.
		bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
		drawableCorners = floatArrayOf(
			0f,
			0f,
			intrinsicWidth.toFloat(),
			0f,
			intrinsicWidth.toFloat(),
			intrinsicHeight.toFloat(),
			0f,
			intrinsicHeight.toFloat()
		)
	}

	// The same state and steps under the names the piece tools use.
	val area: QuadArea
		get() = shape as QuadArea
	val centerPoint: PointF
		get() = center
	val mappedBound: RectF
		get() = mappedRect
	val points: FloatArray
		get() = drawableCorners
	val mappedPoints: FloatArray
		get() = scratchCorners

	fun computeMappedBound(): RectF = getMappedRect()

	fun matrixAngle(): Float = rotation

	fun postScale(sx: Float, sy: Float, midPoint: PointF) = scaleAround(sx, sy, midPoint)

	fun postTranslate(transX: Float, transY: Float) = translateBy(transX, transY)

	fun recordMatrix() = saveMatrix()

	companion object {
		private val srcInMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
	}
}
