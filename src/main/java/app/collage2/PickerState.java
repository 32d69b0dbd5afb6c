package app.collage2;

/**
 * Receives background clicks from BackgroundAdapter; the collage fragment is the one
 * implementation.
 */
public interface PickerState {
}
