/*
 * Computes the padding a card needs around its shadow. Vertical padding is 1.5 times the shadow
 * size and horizontal padding is the shadow size. When corner padding is requested, each also gets
 * (1 − cos 45°) times the corner radius.
 */
package app.cardview

import kotlin.math.cos

// Padding a card's shadow needs, as androidx.cardview measures it.
object CardShadowDrawable {
    private val cos45 = cos(Math.toRadians(45.0))

    /**
     * Example: radius 8 and shadow 4 give 6 + 0.293·8 ≈ 8.34 with corners, and 6 without.
     */
    @JvmStatic
    fun calculateVerticalPadding(cornerRadius: Float, maxShadowSize: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - cos45) * cornerRadius).toFloat() else maxShadowSize * 1.5f

    @JvmStatic
    fun calculateHorizontalPadding(cornerRadius: Float, maxShadowSize: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - cos45) * cornerRadius).toFloat() else maxShadowSize
}
