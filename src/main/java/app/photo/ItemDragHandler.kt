package app.photo

/**
 * Drag source of a photo item; a drag starts only when it holds more than one item.
 */
class ItemDragHandler(@JvmField val items: List<Any?>)
