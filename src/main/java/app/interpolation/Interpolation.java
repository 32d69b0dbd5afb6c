package app.interpolation;

/**
 * String-building step of the shape data classes' toString.
 */
public final class Interpolation {

    private Interpolation() {
    }

    /** Appends the last int value and the closing text, and gives the string. */
    public static String appendLast(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
