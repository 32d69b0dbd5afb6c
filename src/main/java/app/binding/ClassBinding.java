/*
 * Immutable holder pairing a Class with a ResourceEncoder, both exposed as public final fields.
 */
package app.binding;

import app.cache.key.ResourceEncoder;

public final class ClassBinding {
    public final Class type;
    public final ResourceEncoder binding;

    public ClassBinding(Class type, ResourceEncoder binding) {
        this.type = type;
        this.binding = binding;
    }
}
