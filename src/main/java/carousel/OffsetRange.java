/*
 * Abstract holder for a mutable float pair, start and end, with no behaviour.
 */
package carousel;

public abstract class OffsetRange {
    public float end;
    public float start;
}
