package collection;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * List helpers of the detail and favourite view models, handed on to Kotlin's collection functions.
 */
public final class ListOps {
    private ListOps() {
    }

    /** A new list sorted with the comparator; the input is left as it is. */
    public static List sortedWith(Comparator comparator, Iterable items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
