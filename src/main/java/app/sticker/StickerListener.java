/*
 * Callbacks StickerView sends from touches and handle taps, covering selection, dragging, clicks,
 * edits and removals, each only when a listener is set.
 */
package app.sticker;

/** Events of a StickerView. */
public interface StickerListener {
    void onStickerAllRemoved();

    void onStickerCleared();

    void onStickerClicked(Sticker sticker);

    void onStickerDeselected();

    void onStickerDoubleTap();

    void onStickerEdit(Sticker sticker);

    void onStickerMoveEnd();

    void onStickerMoveStart();

    void onStickerSelected(Sticker sticker);

    void onStickerTouchDown();

    void onStickerTouchUp();
}
