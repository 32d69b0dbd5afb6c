// Stands for AndroidX ConstraintSet (constraintlayout) under the name the insta-fit dialog uses.
package app.constraint;

public class ConstraintSet extends androidx.constraintlayout.widget.ConstraintSet {
}
