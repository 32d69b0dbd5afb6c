// Stands for MaterialShapeDrawable's drawable state (material, served): the stroke width and colour the button sets.
package shape;

import android.content.res.ColorStateList;

public final class MaterialShapeState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
