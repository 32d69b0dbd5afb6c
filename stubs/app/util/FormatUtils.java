// Stands for Kotlin compiler-outlined helpers (data-class hash step, StringBuilder append-and-close) under the code's name app.util.FormatUtils.
package app.util;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** One hash step of a data class: (result + Long.hashCode(value)) * factor. */
    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Appends the value and the closing text, and returns the string. */
    public static String appendLongEnd(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
