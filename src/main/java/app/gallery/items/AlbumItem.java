/*
 * Binds a Library as an album tile in a PhotoViewHolder, filling the name, media count,
 * first-media thumbnail and selection icon. Click, long click and selection-icon click go to three
 * ListNotifier handlers on the holder, with codes 0, 1 and 2. The row's adapter position decides
 * the layout: position 0 gets the hint style with no count or thumbnail, and every other position
 * gets the counted tile. The Library doubles as the selection state returned to the adapter.
 */
package app.gallery.items;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.binding2.MultiViewBinding;
import app.obvetro.LongClickAction;
import app.media.Library;
import app.media.Media;
import app.util4.AppUtils;
import copymove.actions.ListNotifier;
import copymove.actions.PhotoViewHolder;

public final class AlbumItem extends AdapterItem {
    public final boolean selectable;
    public final SelectionState item;

    public AlbumItem(Library library, boolean selectable) {
        this.selectable = selectable;
        this.item = library;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        if ((holder instanceof PhotoViewHolder) && obj != null) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            if (obj instanceof Library) {
                MultiViewBinding binding = photoViewHolder.binding;
                MaterialTextView thirdView = (MaterialTextView) binding.thirdView;
                Library library = (Library) obj;
                thirdView.setText(library.name);
                ((MaterialTextView) binding.thirdView).setSelected(true);
                MaterialCardView cardView = (MaterialCardView) binding.firstView;
                ListNotifier albumDir = new ListNotifier(photoViewHolder, 0);
                AppUtils.setOnClickAction(cardView, albumDir);
                ListNotifier context = new ListNotifier(photoViewHolder, 1);
                cardView.setOnLongClickListener(new LongClickAction(context));
                AppCompatImageView imgSelection = (AppCompatImageView) binding.fifthView;
                ListNotifier listNotifier = new ListNotifier(photoViewHolder, 2);
                AppUtils.setOnClickAction(imgSelection, listNotifier);
                // Read before any branching: position 0 takes the hint path at the end, and every
                // other position takes the normal tile path.
                int position = photoViewHolder.getBindingAdapterPosition();
                // Hidden first so a recycled view never keeps a visible icon. It only reappears
                // for positions other than 0 in selection mode.
                imgSelection.setVisibility(View.GONE);
                View fourthView = binding.fourthView;
                if (position != 0) {
                    if (selectionMode) {
                        imgSelection.setVisibility(View.VISIBLE);
                    }
                    ((MaterialTextView) fourthView).setText(String.valueOf(library.media.size()));
                    // Same as !isEmpty(). An empty library shows count "0" and skips the thumbnail
                    // load, as does one whose first media has a null path, so get(0) is only
                    // reached on a non-empty list.
                    if (true ^ library.media.isEmpty()) {
                        String path = ((Media) library.media.get(0)).path;
                        if (path != null) {
                            AppCompatImageView imgLibraryThumb = (AppCompatImageView) binding.secondView;
                            AppUtils.loadImage(imgLibraryThumb, ((Media) library.media.get(0)).cacheKey(), path, false);
                        }
                    }
                    if (selectionMode) {
                        // The icon reflects library.selected only in selection mode. Outside it
                        // the icon stays hidden and its image is left unchanged.
                        imgSelection.setImageResource(library.selected ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected);
                        return;
                    }
                    return;
                }
                // The item at position 0 shows no count and the hint background
                ((MaterialTextView) fourthView).setText("");
                Context context2 = binding.getConstraintRoot().getContext();
                cardView.setCardBackgroundColor(ContextCompat.getColor(context2, R.color.hint_color));
            }
        }
    }

    @Override
    public SelectionState getSelectionState() {
        return this.item;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public int getViewType() {
        return 10;
    }
}
