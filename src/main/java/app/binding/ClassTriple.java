/*
 * Immutable holder grouping a Class, a second implementation Class and a ResourceDecoder, all
 * exposed as public final fields.
 */
package app.binding;

import app.cache.key.ResourceDecoder;

public final class ClassTriple {
    public final Class type;
    public final Class implType;
    public final ResourceDecoder provider;

    public ClassTriple(Class type, Class implType, ResourceDecoder provider) {
        this.type = type;
        this.implType = implType;
        this.provider = provider;
    }
}
