// Stands for com.google.android.material.shape.CornerTreatment (material, served).
package shape;

public class CornerTreatment extends com.google.android.material.shape.CornerTreatment {
}
