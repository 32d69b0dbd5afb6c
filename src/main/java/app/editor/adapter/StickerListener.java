/*
 * Callback that receives the bitmap decoded for a tapped sticker, which may be null.
 */
package app.editor.adapter;

import android.graphics.Bitmap;

public interface StickerListener {
    void onStickerSelected(Bitmap bitmap);
}
