package app.collage2;

/**
 * Receives frame clicks from FrameAdapter; the collage fragment is the one implementation.
 */
public interface CollageCallback {
}
