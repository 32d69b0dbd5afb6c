// Stands for ConstraintLayout's LayoutParams under its obfuscated name (z.ConstraintParams).
package z;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintParams extends ConstraintLayout.LayoutParams {
    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
