package copymove.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.MultiViewBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of a PDF row (item_pdf): title, size, date, thumbnail and its more button. A tap on the
 * row goes to the listener as a clicked item.
 */
public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public final GalleryItemListener listener;
    public final MultiViewBinding binding;
    public final PdfClickListener onPdfClick;

    public PdfViewHolder(GalleryItemListener listener, MultiViewBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        this.onPdfClick = listener::onItemClicked;
    }
}
