package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * An array type of the given component, as gson's $Gson$Types builds it.
 */
public final class ArrayTypeImpl extends GsonType<GenericArrayType> implements GenericArrayType {
    public ArrayTypeImpl(Type componentType) {
        super($Gson$Types.arrayOf(componentType));
    }

    @Override
    public Type getGenericComponentType() {
        return type.getGenericComponentType();
    }
}
