/*
 * Receives the adapter position of the shadow row the user clicked.
 */
package app.picker2;

public interface ShadowSelectListener {
    void onShadowSelected(int i);
}
