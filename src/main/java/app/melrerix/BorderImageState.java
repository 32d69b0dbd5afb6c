/*
 * Stores the border and image rectangles and the radii that BorderDrawable.prepareBitmap writes
 * through its cast to this class.
 */
package app.melrerix;

import android.graphics.RectF;

public final class BorderImageState extends BorderDrawable {
    public final RectF borderRect = new RectF();
    public int borderRadius = 0;
    public final RectF imageRect = new RectF();
    public int scaledRadius;
}
