/*
 * Subclass of AbstractFileTask that wraps an ImageView and keeps one fixed dimension.
 */
package app.image.target;

import android.widget.ImageView;

public final class FixedSizeTarget extends AbstractFileTask {
    public FixedSizeTarget(ImageView view, final int dimension) {
        super(view);
        size = dimension;
    }

    public final int size;
}
