package app.common;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Tags kept per view, dropped with the view.
 */
public final class ViewTags {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewTags() {
    }
}
