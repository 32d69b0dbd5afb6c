// Stands for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) and Hilt's Contexts.getApplication, under one short name.
package checks;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static Application requireApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
