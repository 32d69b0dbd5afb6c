package app.colorpicker;

import android.content.Context;

import app.brush.BrushColorListener;

/**
 * The editor's colour choice: the context it shows in and the listener that gets the picked
 * colour.
 */
public final class ColorPicker {
    public final Context context;
    public final BrushColorListener listener;

    public ColorPicker(Context context, BrushColorListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
