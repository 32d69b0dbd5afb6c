/*
 * Handles font callbacks for one of two targets, chosen by kind. With kind 0, it refreshes a Chip
 * when a typeface style arrives. With any other kind, it marks a WeakHolder dirty and notifies the
 * holder's listener if one is still held.
 */
package app.outline;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.text.Listener;
import app.text.WeakHolder;

import app.common.GalleryUtils;
import app.font.FontCallbackBase;

import com.google.android.material.chip.ChipDrawable;

public final class FontCallback extends FontCallbackBase {
    public final int kind;
    public final Object target;

    /**
     * The target must be a Chip for kind 0 and a WeakHolder for any other kind, or the casts below
     * throw ClassCastException.
     */
    public FontCallback(Object obj, int i) {
        super(0);
        kind = i;
        this.target = obj;
    }

    @Override
    public final void onSelectionChanged(int item) {
        switch (kind) {
            case 0:
                break;
            default:
                WeakHolder weakHolder = (WeakHolder) target;
                weakHolder.dirty = true;
                // get() may return null, and then only the dirty flag records the change.
                Listener listener = (Listener) weakHolder.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onTypefaceStyleChanged(Typeface typeface, boolean style) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Re-applies the text, preferring the drawable's text and falling back to the
                // chip's own. It then requests layout and a redraw so the chip is sized and drawn
                // with the new typeface.
                chip.setText(chipDrawable.getText() != null ? chipDrawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // For the holder, only a callback whose style is false marks it dirty and
                // notifies; a true style is ignored.
                if (!style) {
                    WeakHolder weakHolder = (WeakHolder) obj;
                    weakHolder.dirty = true;
                    Listener listener = (Listener) weakHolder.listenerRef.get();
                    if (listener != null) {
                        listener.onChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
