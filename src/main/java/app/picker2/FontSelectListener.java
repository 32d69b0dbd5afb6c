/*
 * Receives the adapter position of the font row the user clicked.
 */
package app.picker2;

public interface FontSelectListener {
    void onFontSelected(int i);
}
