// Stand-in for Play Billing's internal immutable list (zzco): a fixed copy of the products asked about.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzco<E> extends AbstractList<E> {
    private final List<E> items;

    private zzco(List<E> items) {
        this.items = items;
    }

    /** A fixed copy of the given elements. */
    public static <E> zzco<E> zzk(Collection<? extends E> elements) {
        return new zzco<>(new ArrayList<>(elements));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
