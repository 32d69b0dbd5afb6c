package views;

import android.view.View;

/**
 * View lookup used by the view holders that bind by id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of view with the id, or null. */
    public static View findDescendantView(View view, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    }
}
