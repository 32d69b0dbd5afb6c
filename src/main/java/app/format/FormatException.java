package app.format;

import java.io.IOException;

/**
 * Thrown when an image file is not in the format its decoder reads; code tells which check failed.
 */
public class FormatException extends IOException {
    public final int code;

    public FormatException(int code) {
        super("Format error " + code);
        this.code = code;
    }
}
