package app.gallery.ui2;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil callback under the names the gallery's diff uses: getMaxCount is the current list's
 * size, getVisibleCount the new list's, onIsDifferent tells whether two rows are the same item and
 * onPreviewKey whether their contents match.
 */
public abstract class ListDiffCallback extends DiffUtil.Callback {
    public abstract int getVisibleCount();

    public abstract int getMaxCount();

    public abstract boolean onPreviewKey(int oldPosition, int newPosition);

    public abstract boolean onIsDifferent(int oldPosition, int newPosition);

    @Override
    public int getOldListSize() {
        return getMaxCount();
    }

    @Override
    public int getNewListSize() {
        return getVisibleCount();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return onIsDifferent(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return onPreviewKey(oldItemPosition, newItemPosition);
    }
}
