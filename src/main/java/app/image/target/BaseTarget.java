/*
 * Base Target whose onDestroy lifecycle callback is final and empty.
 */
package app.image.target;

public abstract class BaseTarget implements Target {
    @Override
    public final void onDestroy() {
    }
}
