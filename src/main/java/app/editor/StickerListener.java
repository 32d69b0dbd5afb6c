package app.editor;

import app.sticker.Sticker;

/**
 * Sticker events as the legacy editors handle them. StickerEventBridge feeds it from a
 * StickerView.
 */
public interface StickerListener {
    void hideAlphaBar();

    void onDragEnd();

    void onDragStart();

    void onStickerClear();

    void onStickerEditRequested(Sticker sticker);

    void onStickerFlip();

    void onStickerSelected(Sticker sticker);

    void onStickerTap();

    void onStickerTouchEnd();

    void onStickerTouchStart();

    void showAlphaBar(Sticker sticker);
}
