// Stands for com.google.android.material.shape.MaterialShapeDrawable (material, served); the stroke set in drawableState is handed on when the state is re-resolved.
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public final MaterialShapeState drawableState = new MaterialShapeState();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean onStateChange(int[] state) {
        setStroke(drawableState.strokeWidth, drawableState.strokeColor);
        return super.onStateChange(state);
    }
}
