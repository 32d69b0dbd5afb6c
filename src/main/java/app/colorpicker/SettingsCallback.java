/*
 * Callback pair: apply a given ColorSettings object, or reset.
 */
package app.colorpicker;

public interface SettingsCallback {
   void applySettings(ColorSettings settings);
   void reset();
}
