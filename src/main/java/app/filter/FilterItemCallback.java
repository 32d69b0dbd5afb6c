package app.filter;

import java.util.ArrayList;

/**
 * The filter list shown in the editors' filter panels.
 */
public final class FilterItemCallback {
    public static final ArrayList<FilterItem> INSTANCE = FilterConfigs.filters;

    private FilterItemCallback() {
    }
}
