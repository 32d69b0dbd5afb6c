/*
 * Builds a lookup array indexed by SortOrder ordinal with slot 0 set to 1 and the other slots 0;
 * if DEFAULT is absent at run time, NoSuchFieldError is swallowed and the array stays all zero.
 */
package app.gallery.library;

import app.sorting.SortValue;
import app.types.SortOrder;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$app$types$SortOrder;

    static {
        int[] map = new int[SortOrder.values().length];
        try {
            // index 0 is the ordinal of DEFAULT
            SortValue defaultValue = SortOrder.DEFAULT;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$types$SortOrder = map;
    }
}
