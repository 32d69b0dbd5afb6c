package app.filter;

/**
 * Receives the filter chosen in the filter dialog.
 */
public interface FilterListener {
    /**
     * Called with the chosen filter's name as a string.
     */
    void applyFilter(String str);
}
