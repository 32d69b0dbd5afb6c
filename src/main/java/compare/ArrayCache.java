package compare;

import java.util.Comparator;

import app.media.Favourite;
import app.media.Media;

/**
 * Media comparator picked by code, in ascending/descending pairs: 5/6 by date, 7/8 by title and
 * 9/10 by size. Null values sort first. Codes 11-14 compare album entries (name to media list):
 * 11/13 by name ascending/descending, 12/14 by item count ascending/descending. Codes 15-22
 * compare favourites: 16/19 by title, 17/20 by size, 18/21 by date (ascending/descending), 15 and 22
 * newest first.
 */
public final class ArrayCache implements Comparator<Object> {
    public final int code;

    public ArrayCache(int code) {
        this.code = code;
    }

    @Override
    public int compare(Object x, Object y) {
        if (code >= 11 && code <= 14) {
            // album name to media list, as the (name, list) pairs of the album map
            kotlin.Pair<?, ?> e1 = (kotlin.Pair<?, ?>) x;
            kotlin.Pair<?, ?> e2 = (kotlin.Pair<?, ?>) y;
            switch (code) {
                case 11: return compareValues((String) e1.getFirst(), (String) e2.getFirst());
                case 13: return compareValues((String) e2.getFirst(), (String) e1.getFirst());
                case 12: return Integer.compare(((java.util.List<?>) e1.getSecond()).size(), ((java.util.List<?>) e2.getSecond()).size());
                default: return Integer.compare(((java.util.List<?>) e2.getSecond()).size(), ((java.util.List<?>) e1.getSecond()).size());
            }
        }
        if (code >= 15 && code <= 22) {
            Favourite f1 = (Favourite) x;
            Favourite f2 = (Favourite) y;
            switch (code) {
                case 16: return compareValues(f1.title, f2.title);
                case 17: return Long.compare(f1.size, f2.size);
                case 18: return Long.compare(f1.date, f2.date);
                case 19: return compareValues(f2.title, f1.title);
                case 20: return Long.compare(f2.size, f1.size);
                default: return Long.compare(f2.date, f1.date);
            }
        }
        Media a = (Media) x;
        Media b = (Media) y;
        switch (code) {
            case 5: return compareValues(a.date, b.date);
            case 6: return compareValues(b.date, a.date);
            case 7: return compareValues(a.title, b.title);
            case 8: return compareValues(b.title, a.title);
            case 9: return compareValues(a.size, b.size);
            default: return compareValues(b.size, a.size);
        }
    }

    private static <T extends Comparable<T>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
