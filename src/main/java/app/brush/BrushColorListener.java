/*
 * Callback through which a chosen color string is handed to its receiver.
 */
package app.brush;

public interface BrushColorListener {
    void onColorSelected(String color);
}
