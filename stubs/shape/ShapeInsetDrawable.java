// Stands for com.google.android.material.shape.Shapeable (material, served): a drawable whose shape can be set.
package shape;

import com.google.android.material.shape.Shapeable;

public interface ShapeInsetDrawable extends Shapeable {
}
