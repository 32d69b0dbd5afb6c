/*
 * Shows a fixed strip of 13 top tabs, each an image inflated from item_top_tab into a
 * TopTabViewHolder, with the icon chosen purely by position. The tab whose position equals the
 * inherited selectedPosition is drawn in the selected state. The ViewPager passed to the
 * constructor goes straight to BaseTabAdapter.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.layout.ColorItemBinding;
import app.photo.brush.BaseTabAdapter;
import views.ViewFinder;

public final class TopTabAdapter extends BaseTabAdapter {
    @Override
    public final int a() {
        // Fixed at 13 to match cases 0 through 12 in m, so adding a tab means changing both this
        // value and that switch.
        return 13;
    }

    @Override
    public final void m(u1_2 holder, int i) {
        ImageView imageView = ((TopTabViewHolder) holder).imageView;
        // A position outside 0 to 12 matches no case and keeps whatever drawable the recycled view
        // already had.
        switch (i) {
            case 0:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.cat));
                break;
            case 1:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.cheek));
                break;
            case 2:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.diadem));
                break;
            case 3:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.eye));
                break;
            case 4:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.giddy));
                break;
            case 5:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.glasses));
                break;
            case 6:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.tie));
                break;
            case 7:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.heard));
                break;
            case 8:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.emoij));
                break;
            case 9:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.text));
                break;
            case 10:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.other));
                break;
            case 11:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.muscle));
                break;
            case 12:
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.tatoo));
                break;
        }
        // Applied on every bind, so a recycled view loses a stale selected state; only the tab at
        // selectedPosition is marked selected.
        imageView.setSelected(i == selectedPosition);
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.item_top_tab, recyclerView, false);
        // A layout without the image view throws NullPointerException carrying that view's
        // resource name.
        ImageView image = (ImageView) ViewFinder.findDescendantView(inflate, R.id.image);
        if (image != null) {
            // The inflated root is the FrameLayout that the binding and TopTabViewHolder use as
            // the item view.
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new TopTabViewHolder(this, new ColorItemBinding(frameLayout, image, 1));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.image)));
    }

    /**
     * Nothing in this class reads the ViewPager; it is only handed on to BaseTabAdapter.
     */
    public TopTabAdapter(androidx.viewpager.widget.ViewPager viewPager) {
        super(viewPager);
    }
}
