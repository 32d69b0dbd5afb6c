/*
 * Builds two int tables when the class loads, mapping enum ordinals to the case numbers a switch
 * statement uses; any slot never assigned stays 0.
 */
package app.album.detail;

import app.sort.SortField;
import app.sort.SortMode;


// Ordinal lookup tables for switches over TimePeriod and AppLockScope.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$enums$TimePeriod;

    // Keyed by SortMode ordinal: 0 maps to 1, 2 to 2 and 1 to 3.
    public static final int[] $SwitchMap$model$SortMode;

    static {
        // Sized by the number of SortField constants; only ordinal 0 gets a case number.
        int[] timePeriods = new int[SortField.values().length];
        try {
            timePeriods[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$enums$TimePeriod = timePeriods;
        // Any SortMode ordinal above 2 keeps 0.
        int[] scopes = new int[SortMode.values().length];
        try {
            scopes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode.option entries = SortMode.option;
            scopes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode.option entries = SortMode.option;
            scopes[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$SortMode = scopes;
    }
}
