/*
 * RecyclerView adapter over AdapterItem entries: each item reports its view type, which selects
 * the holder, and binds itself into that holder. The adapter passes itself to each holder as a
 * GalleryItemListener. Of those callbacks only onItemClick is forwarded, to the outer listener as
 * onItemClicked with the same position, while the rest only unbox their argument. Recycled photo
 * holders have their Glide request cleared.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import app.adapter.AdapterItem;
import app.adapter.FilterableListAdapter;
import app.adapter.SelectableViewHolder;
import app.binding2.AlbumItemBinding;
import app.binding2.MultiViewBinding;
import app.common.GalleryUtils;
import app.gallery.listener.GalleryItemListener;
import app.media.Pdf;

import com.bumptech.glide.Glide;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import copymove.actions.AddAlbumHolder;
import copymove.actions.NewAlbumHolder;
import copymove.actions.PhotoViewHolder;

public final class GalleryAdapter extends FilterableListAdapter implements GalleryItemListener {
    /**
     * Receives the forwarded item clicks.
     */
    public final GalleryItemListener listener;

    public GalleryAdapter(GalleryItemListener onItemClickListeners) {
        super();
        this.listener = onItemClickListeners;
    }

    @Override
    public final void onItemPressed(Integer position) {
        // Unboxing a null position throws NullPointerException; otherwise nothing happens.
        position.intValue();
    }

    @Override
    public final void onItemBound(Integer position, SelectableViewHolder holder) {
        position.intValue();
    }

    @Override
    public final void onItemClicked(Object item) {
        ((Number) item).intValue();
    }

    @Override
    public final int getItemViewType(int i) {
        // Delegates to the item at that position. A type not handled in onCreateViewHolder falls
        // back to a photo holder.
        return ((AdapterItem) this.items.get(i)).getViewType();
    }

    @Override
    public final void onItemClick(Integer position, SelectableViewHolder holder) {
        // The position is unboxed and reboxed, so a null throws here before reaching the listener.
        int intValue = position.intValue();
        GalleryItemListener galleryItemListener = this.listener;
        galleryItemListener.onItemClicked(Integer.valueOf(intValue));
    }

    @Override
    public final void onItemRemoved(Integer position) {
        position.intValue();
    }

    @Override
    public final void onItemChecked(Integer position) {
        position.intValue();
    }

    @Override
    public final void onItemLongPressed(Integer position, SelectableViewHolder holder) {
        position.intValue();
    }

    @Override
    public final void onBindViewHolder(u1_2 viewHolder, int i) {
        // Every bind passes false as the second argument.
        Object obj = this.items.get(i);
        ((AdapterItem) obj).bind(viewHolder, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup, int viewType) {
        // Type 10 builds a photo holder, 11 an add-album holder and 12 a new-album holder; any
        // other type also gets a photo holder.
        if (viewType == 10) {
            MultiViewBinding photoBinding = MultiViewBinding.inflateLibraryItem(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new PhotoViewHolder(this, photoBinding);
        } else if (viewType == 11) {
            AlbumItemBinding addAlbumBinding = AlbumItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AddAlbumHolder(this, addAlbumBinding);
        } else if (viewType == 12) {
            // The new-album layout is bound by hand. Each required child is looked up in turn, and
            // i is updated before each lookup, so the first missing view is the one named in the
            // exception.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_album, viewGroup, false);
            int i = R.id.cardLibrary;
            MaterialCardView cv = (MaterialCardView) GalleryUtils.findDescendantView(inflate, i);
            if (cv != null) {
                i = R.id.imgLibraryThumb;
                AppCompatImageView libraryImage = (AppCompatImageView) GalleryUtils.findDescendantView(inflate, i);
                if (libraryImage != null) {
                    i = R.id.txtName;
                    MaterialTextView txtName = (MaterialTextView) GalleryUtils.findDescendantView(inflate, i);
                    if (txtName != null) {
                        i = R.id.txtTotal;
                        MaterialTextView txtCount = (MaterialTextView) GalleryUtils.findDescendantView(inflate, i);
                        if (txtCount != null) {
                            // The root of item_new_album is cast to ConstraintLayout, so any other
                            // root type throws ClassCastException.
                            ConstraintLayout c = (ConstraintLayout) inflate;
                            AlbumItemBinding addAlbumBinding = new AlbumItemBinding(c, cv, txtName, txtCount, 1);
                            return new NewAlbumHolder(this, addAlbumBinding);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; for example, a layout without txtName
            // reports the resource name of R.id.txtName.
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
            throw new NullPointerException(concat);
        }
        MultiViewBinding photoBinding = MultiViewBinding.inflateLibraryItem(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new PhotoViewHolder(this, photoBinding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof PhotoViewHolder) {
            MultiViewBinding binding = ((PhotoViewHolder) viewHolder).binding;
            // Clearing the request stops a pending load from landing in a view that now shows
            // another item, and releases its resource.
            Glide.with(binding.getRoot()).clear((AppCompatImageView) binding.secondView);
        }
    }

    @Override
    public final void bindThumbnail(AppCompatImageView imageView, Pdf pdf) {
        ((Number) (Object) pdf).intValue();
    }
}
