package app.picker2;

/**
 * Receives the colour row the user picked in the text dialog.
 */
public interface ColorSelectListener {
}
