// Stands for AndroidX ConstraintLayout.LayoutParams (constraintlayout) under the name the insta-fit dialog uses.
package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintParams extends ConstraintLayout.LayoutParams {
    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
