package app.album.detail;

import app.enums.AppLockScope;
import app.enums.TimePeriod;

import app.util3.e0_2;

// Ordinal lookup tables for switches over TimePeriod and AppLockScope.
public abstract class EnumSwitchMap {
    /**
     * Maps an ordinal to a case label. An entry left at 0 matches no case.
     */
    public static final int[] $SwitchMap$app$enums$TimePeriod;

    static {
        int[] timePeriods = new int[TimePeriod.values().length];
        try {
            // Only TimePeriod ordinal 0 gets a label, 1. Every other ordinal stays 0.
            timePeriods[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$enums$TimePeriod = timePeriods;
        int[] scopes = new int[AppLockScope.values().length];
        try {
            scopes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            e0_2 entries = AppLockScope.ENTRIES;
            scopes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            e0_2 entries = AppLockScope.ENTRIES;
            scopes[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
