package a4;

/**
 * String building helpers.
 */
public final class FormatUtils {
    /**
     * Appends value and suffix to builder and returns the whole text.
     */
    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
