/*
 * Holds one shared ConversionPath, built once in the static block from Object types, plus a
 * CompactMap store and an AtomicReference on each instance.
 */
package app.binding;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.CompactMap;
import app.conversion.ConversionPath;
import app.conversion.ConversionStep;
import app.player.controls.AppUtils;

public final class DefaultBindings {
    public static final ConversionPath defaults;
    public final CompactMap store = new CompactMap();
    /**
     * Starts as null, so code reading it must handle the unset case.
     */
    public final AtomicReference pending = new AtomicReference(null);

    static {
        // Placeholder path whose types are all Object.
        Class obj = Object.class;
        // The single step has an empty step list and a null last argument, and the path's own last
        // argument is null too.
        defaults = new ConversionPath(obj, obj, obj, Collections.singletonList(new ConversionStep(obj, obj, obj, Collections.emptyList(), new AppUtils(), null)), null);
    }
}
