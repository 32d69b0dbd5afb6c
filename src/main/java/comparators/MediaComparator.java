package comparators;

import compare.ArrayCache;

import java.util.Comparator;

/**
 * Orders media of one date group: 5/6 by date, 7/8 by title, 9/10 by size (ascending/descending),
 * as compare.ArrayCache does for those codes.
 */
public final class MediaComparator implements Comparator<Object> {
    private final ArrayCache comparator;

    public MediaComparator(int code) {
        this.comparator = new ArrayCache(code);
    }

    @Override
    public int compare(Object x, Object y) {
        return comparator.compare(x, y);
    }
}
