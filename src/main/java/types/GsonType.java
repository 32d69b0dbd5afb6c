package types;

import java.lang.reflect.Type;

/**
 * A type gson's $Gson$Types built, which the subclasses hand on to: it compares, hashes and prints
 * as that type does.
 */
abstract class GsonType<T extends Type> {
    final T type;

    GsonType(T type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return type.equals(other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
