package overlay

import android.graphics.Matrix

/** A collage cell's image matrix (screen) and scale matrix (saved output), kept for restoring. */
class ImageMatrixState {
    val imageMatrix = Matrix()
    val scaleMatrix = Matrix()
    var outputScale = 1.0f
    var initialized = false

    fun setMatrices(image: Matrix, scale: Matrix) {
        imageMatrix.set(image)
        scaleMatrix.set(scale)
    }
}
