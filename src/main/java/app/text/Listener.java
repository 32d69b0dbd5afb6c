package app.text;

/**
 * Told when the text it draws has changed (new font or size), so it can measure and draw again.
 */
public interface Listener {
    void onChanged();
}
