package orientation;

/**
 * Reads a carousel's bounds along one orientation (0 horizontal, 1 vertical).
 */
public abstract class BaseOrientationHelper {
    public final int orientation;

    public BaseOrientationHelper(int orientation) {
        this.orientation = orientation;
    }
}
