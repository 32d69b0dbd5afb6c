package collections;

import java.util.Set;

/**
 * Builds a fixed set from six elements and an array of further ones.
 */
public final class SetBuilder {
    private SetBuilder() {
    }

    public static <T> Set<T> of(T e1, T e2, T e3, T e4, T e5, T e6, T[] others) {
        dagger.internal.SetBuilder<T> builder = dagger.internal.SetBuilder.newSetBuilder(6 + others.length);
        builder.add(e1).add(e2).add(e3).add(e4).add(e5).add(e6);
        for (T element : others) {
            builder.add(element);
        }
        return builder.build();
    }
}
