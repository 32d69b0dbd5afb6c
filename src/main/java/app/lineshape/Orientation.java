package app.lineshape;

/**
 * The direction a line of a puzzle layout runs in.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
