package app.types;

/**
 * How a media list is grouped for display.
 */
public enum DisplayMode {
    DATE
}
