package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * An array type of the given component, as gson's $Gson$Types builds it.
 */
public final class ArrayTypeImpl implements GenericArrayType {
    private final GenericArrayType type;

    public ArrayTypeImpl(Type componentType) {
        this.type = $Gson$Types.arrayOf(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return type.getGenericComponentType();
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
