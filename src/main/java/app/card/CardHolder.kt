package app.card

import android.graphics.drawable.Drawable
import android.view.View

// A card whose padding follows its rounded background (see AppUtils.updateCardPadding).
interface CardHolder {
    val cardDrawable: Drawable

    val cardView: View

    fun preventCorners(): Boolean

    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int)
}
