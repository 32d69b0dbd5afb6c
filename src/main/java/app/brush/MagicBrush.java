package app.brush;

import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * A stamp brush: an icon for the picker and the drawables stamped along the stroke. isUsed and
 * paths record what was drawn with it so clearing the drawing can reset it.
 */
public final class MagicBrush {
    public final int iconRes;
    public final ArrayList<Integer> drawables;
    public final Context context;
    public boolean isUsed;
    public ArrayList<Path> paths;

    public MagicBrush(int iconRes, ArrayList<Integer> drawables, Context context) {
        this.iconRes = iconRes;
        this.drawables = drawables;
        this.context = context;
    }
}
