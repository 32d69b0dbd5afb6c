/*
 * Holds a list of effects and a list of bitmaps, both starting empty.
 */
package app.player.settings;

import java.util.ArrayList;

public final class FilterEffects {
    public final ArrayList effects = new ArrayList();
    public final ArrayList bitmaps = new ArrayList();
}
