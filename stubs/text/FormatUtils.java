// Stands for the string building steps Kotlin emits for toString/messages (StringBuilder append of a value and a closing text).
package text;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String appendValue(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
