// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under the names the insta-fit dialog calls.
package app.util;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void requireNonNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqualValues(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
