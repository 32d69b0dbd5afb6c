// Stands for kotlin.collections.CollectionsKt.sortedWith (kotlin-stdlib), as the gallery calls it.
package lists;

import java.util.Comparator;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
