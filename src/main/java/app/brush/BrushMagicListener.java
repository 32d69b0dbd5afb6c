/*
 * Callback through which a chosen MagicBrush is handed to its receiver.
 */
package app.brush;

import app.brush.MagicBrush;

public interface BrushMagicListener {
    void onMagicBrushSelected(MagicBrush magicBrush);
}
