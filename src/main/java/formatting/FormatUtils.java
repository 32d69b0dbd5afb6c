package formatting;

/**
 * String-building helpers of the premium price labels: append the parts to the builder and return
 * the whole text.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
