// Stands for Kotlin's null checks and equality (kotlin.jvm.internal.Intrinsics) under the code's name RuntimeChecks.
package checks;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
