package format;

/**
 * Small string-building and hashing steps shared by the data classes (their toString and hashCode).
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** One hash step for a long field: (result + Long.hashCode(value)) * factor. */
    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Same step as hashLong. */
    public static int combineHash(long value, int result, int factor) {
        return hashLong(value, result, factor);
    }

    /** Appends the last value and the closing text, and gives the string. */
    public static String finishWithString(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Same as finishWithString. */
    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return finishWithString(sb, value, end);
    }

    /** Appends the last long value and the closing text, and gives the string. */
    public static String finishWithLong(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Concatenation of three strings. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Concatenation of three strings. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
