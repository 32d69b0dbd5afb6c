// Stands for a merged static helper class as the gallery calls it: u0 is the app's material colour list (app.util4.AppUtils). W0 and q0 are kotlin-stdlib CollectionsKt.throwIndexOverflow and arrayListOf.
package yd;

import java.util.ArrayList;

public final class c_2 {
    public static ArrayList u0() {
        return app.util4.AppUtils.getMaterialColors();
    }

    /** kotlin.collections.throwIndexOverflow: an index passed Int.MAX_VALUE. */
    public static void W0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.collections.arrayListOf of the given elements. */
    @SafeVarargs
    public static <T> ArrayList<T> q0(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
