/*
 * Forwards each app.sticker.StickerListener callback to one or two methods of a legacy editor's
 * StickerListener, keeping no state besides that listener. Both clear callbacks report a clear and
 * then hide the bar. A click reports a tap and then shows the bar for the clicked sticker.
 */
package app.editor;

import app.sticker.Sticker;

/**
 * Hands a StickerView's events on to a legacy editor's StickerListener: a selection shows the
 * alpha bar, a deselection or clear hides it.
 */
public final class StickerEventBridge implements app.sticker.StickerListener {
    public final StickerListener listener;

    public StickerEventBridge(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * Handled exactly like onStickerCleared.
     */
    @Override
    public void onStickerAllRemoved() {
        listener.onStickerClear();
        listener.hideAlphaBar();
    }

    @Override
    public void onStickerCleared() {
        listener.onStickerClear();
        listener.hideAlphaBar();
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // The tap is reported before the alpha bar is shown for this sticker.
        listener.onStickerTap();
        listener.showAlphaBar(sticker);
    }

    @Override
    public void onStickerDeselected() {
        listener.hideAlphaBar();
    }

    @Override
    public void onStickerDoubleTap() {
        listener.onStickerFlip();
    }

    @Override
    public void onStickerEdit(Sticker sticker) {
        listener.onStickerEditRequested(sticker);
    }

    @Override
    public void onStickerMoveEnd() {
        listener.onDragEnd();
    }

    @Override
    public void onStickerMoveStart() {
        listener.onDragStart();
    }

    /**
     * Selection alone does not show the alpha bar; only a click does.
     */
    @Override
    public void onStickerSelected(Sticker sticker) {
        listener.onStickerSelected(sticker);
    }

    @Override
    public void onStickerTouchDown() {
        listener.onStickerTouchStart();
    }

    @Override
    public void onStickerTouchUp() {
        listener.onStickerTouchEnd();
    }
}
