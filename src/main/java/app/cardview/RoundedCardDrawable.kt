package app.cardview

import android.graphics.Rect
import android.graphics.drawable.Drawable

// The rounded background of a card: corner radius, shadow size and the two padding flags.
abstract class RoundedCardDrawable : Drawable() {
    var cornerRadius = 0f

    var compatPadding = false

    var preventCornerOverlap = false

    var shadowSize = 0f

    abstract fun updateBounds(bounds: Rect?)
}
