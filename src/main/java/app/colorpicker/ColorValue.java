/*
 * Holds one colour string, compared and hashed by that string alone, with a Color(color=...) text
 * form built through FormatUtils.
 */
package app.colorpicker;

import kotlin.jvm.internal.Intrinsics;

import text.FormatUtils;

public final class ColorValue {
    public final String color;

    public ColorValue(String str) {
        this.color = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorValue)) {
            return false;
        }
        ColorValue colorValue = (ColorValue) obj;
        if (Intrinsics.areEqual(this.color, colorValue.color)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike equals, which compares null-safely through Intrinsics.areEqual, this calls hashCode
     * on the string directly, so color must be non-null wherever instances are hashed.
     */
    public final int hashCode() {
        return this.color.hashCode();
    }

    public final String toString() {
        return FormatUtils.appendValue(new StringBuilder("Color(color="), this.color, ")");
    }
}
