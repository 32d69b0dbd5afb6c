/*
 * Holds two lookup tables from enum ordinals to case numbers, one for SortField and one for
 * SortMode.
 */
package app.collage;

import app.util3.SortOption;
import app.sort.SortField;
import app.sort.SortMode;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table has one slot per enum constant; only ordinal 0 is set to 1, and every other
        // slot stays 0.
        int[] iArr = new int[SortField.values().length];
        try {
            SortOption companion = SortField.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[SortMode.values().length];
        try {
            SortOption companion = SortMode.Companion;
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
