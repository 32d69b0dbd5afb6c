package ranges;

/**
 * Closed range of zoom levels the pinch gesture may reach, 25 % to 400 % of the video width.
 */
public final class FloatRange {
    public final float min = 0.25f;
    public final float max = 4.0f;
}
