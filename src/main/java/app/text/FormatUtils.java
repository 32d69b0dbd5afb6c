package app.text;

/**
 * String building helpers for log messages.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder buildString(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }
}
