/*
 * Wraps the ParameterizedType that gson's newParameterizedTypeWithOwner builds, and answers every
 * getter from it. Equality, hashing and printing come from GsonType, so they also follow the
 * wrapped type.
 */
package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parameterized type with an owner, as gson's $Gson$Types builds it.
 */
public final class ParameterizedTypeImpl extends GsonType<ParameterizedType> implements ParameterizedType {
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Any check gson makes on the owner, raw type and arguments runs here, once; the getters
        // below only read the built result.
        super($Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments));
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }
}
