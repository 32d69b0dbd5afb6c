// Stands for androidx.core.graphics.ColorUtils.blendARGB (androidx core, served), ratio first.
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorMixer {
    private ColorMixer() {
    }

    public static int blend(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
