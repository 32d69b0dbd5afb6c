package app.filter;

/**
 * The screen that opened the filter dialog and takes its result.
 */
public interface PickerState {
}
