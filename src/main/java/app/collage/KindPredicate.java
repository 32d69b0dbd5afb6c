/*
 * Adapts a Kotlin one-argument function into a java.util.function Predicate.
 */
package app.collage;

import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public KindPredicate(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object o) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(o)).booleanValue();
            default:
                int i2 = 0;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(o)).booleanValue();
        }
    }
}
