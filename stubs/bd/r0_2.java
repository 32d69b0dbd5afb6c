// Stands for Guava's ImmutableList (com.google.common.collect): s is ImmutableList.of(element), y the empty list iterator, l the list of the first length elements.
package bd;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Arrays;

public final class r0_2 {
    public static ImmutableList s(Object element) {
        return ImmutableList.of(element);
    }

    public static final UnmodifiableListIterator y = ImmutableList.of().listIterator();

    public static ImmutableList l(int length, Object[] elements) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, length));
    }
}
