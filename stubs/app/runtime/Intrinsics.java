// Stands for Material's TypefaceUtils (material components): the typeface adjusted to the configuration's font weight.
package app.runtime;

import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.android.material.resources.TypefaceUtils;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static Typeface resolveTypeface(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
