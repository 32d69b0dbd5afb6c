package app.compare;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator that hands both items to a two-argument function returning the comparison as a
 * number. kind tells the callers' comparators apart.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final Function2 function;
    public final int kind;

    public ComparatorAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
