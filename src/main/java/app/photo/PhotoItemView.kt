package app.photo

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.media.Media

/**
 * Image view of one photo item that can be dragged to another place.
 */
class PhotoItemView(context: Context, @JvmField val photoItem: Media) : AppCompatImageView(context) {
    @JvmField
    var dragListener: ItemDragHandler? = null
}
