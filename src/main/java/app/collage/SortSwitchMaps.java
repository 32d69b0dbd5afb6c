/*
 * Holds the SortField lookup that GroupByDateTask reads to tell the first sort field from the
 * rest.
 */
package app.collage;

import app.util3.SortOption;
import app.sort.SortField;
import app.sort.SortMode;

public abstract class SortSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SortField.values().length];
        try {
            // Ordinal 0 maps to 1 and every other ordinal stays 0, e.g. the second SortField reads
            // 0 and falls to the default branch.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[SortMode.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SortOption companion = SortMode.Companion;
            iArr2[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SortOption companion = SortMode.Companion;
            iArr2[1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
