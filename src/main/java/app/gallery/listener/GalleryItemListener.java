/*
 * Callbacks from gallery item views to their host, carrying the adapter position and, where
 * needed, the view holder, plus a hook that binds a Pdf thumbnail.
 */
package app.gallery.listener;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.SelectableViewHolder;
import app.media.Pdf;

public interface GalleryItemListener {
    void onItemPressed(Integer position);

    void onItemBound(Integer position, SelectableViewHolder holder);

    void onItemClicked(Object item);

    void onItemClick(Integer num, SelectableViewHolder holder);

    void onItemRemoved(Integer num);

    void onItemChecked(Integer num);

    void onItemLongPressed(Integer num, SelectableViewHolder holder);

    void bindThumbnail(AppCompatImageView view, Pdf one);
}
