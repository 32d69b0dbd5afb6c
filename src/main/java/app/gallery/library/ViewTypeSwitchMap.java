/*
 * Builds another SortOrder-ordinal array the same way as SortOrderSwitchMap, with slot 0 set to 1;
 * NoSuchFieldError on DEFAULT leaves it all zero.
 */
package app.gallery.library;

import app.sorting.SortValue;
import app.types.SortOrder;

public abstract class ViewTypeSwitchMap {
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
