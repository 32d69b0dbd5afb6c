package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A wildcard with one upper bound and at most one lower bound, as gson's $Gson$Types builds it:
 * "? super X" when a lower bound is given, else "? extends X".
 */
public final class WildcardTypeImpl extends GsonType<WildcardType> implements WildcardType {
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        super(lowerBounds.length == 1 ? $Gson$Types.supertypeOf(lowerBounds[0]) : $Gson$Types.subtypeOf(upperBounds[0]));
    }

    @Override
    public Type[] getUpperBounds() {
        return type.getUpperBounds();
    }

    @Override
    public Type[] getLowerBounds() {
        return type.getLowerBounds();
    }
}
