/*
 * Immutable holder pairing a Class with a SizedResourceEncoder, both exposed as public final
 * fields.
 */
package app.binding;

import app.cache.key.SizedResourceEncoder;

public final class FactoryBinding {
    public final Class type;
    public final SizedResourceEncoder factory;

    public FactoryBinding(Class type, SizedResourceEncoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
