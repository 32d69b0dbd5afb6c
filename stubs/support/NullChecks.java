// Stands for Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the name support.NullChecks.
package support;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
