// Stands for com.google.android.material.shape.ShapeAppearanceModel (material, served).
package shape;

public class ShapeAppearanceModel extends com.google.android.material.shape.ShapeAppearanceModel {
}
