/*
 * Builds a lookup array indexed by DisplayMode ordinal, with slot 0 set to 1 and every other slot
 * left at 0.
 */
package app.adapter;

import app.types.DisplayMode;

public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$app$types$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        // Reading DATE raises NoSuchFieldError when that constant is absent at run time; the error
        // is swallowed and slot 0 then stays 0.
        try {
            // index 0 is the ordinal of DATE
            DisplayMode date = DisplayMode.DATE;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$types$DisplayMode = map;
    }
}
