// Stands for Material's AnimationUtils.lerp (material components), with the fraction first.
package math;

import com.google.android.material.animation.AnimationUtils;

public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
