package app.filter;

/**
 * One filter effect: the label shown under its preview and the filter engine config it applies.
 */
public final class FilterItem {
    public final String label;
    public final String config;
    /** The config under the name the filter click handler reads. */
    public final String filter;

    public FilterItem(String label, String config) {
        this.label = label;
        this.config = config;
        this.filter = config;
    }
}
