// Stands for Glide's GlideException (com.bumptech.glide.load.engine; final there, so not extended): why a load failed.
package i6;

public class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
