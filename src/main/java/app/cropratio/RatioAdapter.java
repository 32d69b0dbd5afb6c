/*
 * Feeds the crop dialog's ratio list from a fixed set of nine RatioOption entries, each drawn as
 * an icon and a label, and draws the row at selectedPosition with the selected backgrounds.
 * RatioViewHolder handles taps: it updates selectedPosition and selectedRatio here and notifies
 * listener. DialogClickListener clears the selection by setting selectedPosition to -1 and
 * rebinding.
 */
package app.cropratio;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AspectRatioBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class RatioAdapter extends RecyclerView.Adapter {
    public final RatioListener listener;
    /**
     * -1 means no row is highlighted; the valid positions run from 0 to 8.
     */
    public int selectedPosition;
    public final List<RatioOption> ratios;
    public RatioOption selectedRatio;

    public RatioAdapter(RatioListener listener) {
        super();
        this.listener = listener;
        this.selectedPosition = -1;
        // List order defines the positions: position 0 is 1:1 and position 8 is 16:9.
        this.ratios = yd.c_2.q0(new RatioOption[] {
                new RatioOption(1, 1, R.drawable.ic_ratio_1_1, "1:1"),
                new RatioOption(4, 3, R.drawable.ic_ratio_4_3, "4:3"),
                new RatioOption(3, 4, R.drawable.ic_ratio_3_4, "3:4"),
                new RatioOption(5, 4, R.drawable.ic_ratio_5_4, "5:4"),
                new RatioOption(4, 5, R.drawable.ic_ratio_4_5, "4:5"),
                new RatioOption(3, 2, R.drawable.ic_ratio_3_2, "3:2"),
                new RatioOption(2, 3, R.drawable.ic_ratio_2_3, "2:3"),
                new RatioOption(9, 16, R.drawable.ic_ratio_9_16, "9:16"),
                new RatioOption(16, 9, R.drawable.ic_ratio_16_9, "16:9")
        });
        // selectedRatio starts as 1:1 even though no row is highlighted, so it holds a value
        // before any tap.
        this.selectedRatio = ratios.get(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatioViewHolder vh = (RatioViewHolder) holder;
        RatioOption ratio = this.ratios.get(position);
        AspectRatioBinding b = vh.binding;
        ((AppCompatImageView) b.cropImage).setImageResource(ratio.iconRes);
        ((MaterialTextView) b.cropLayout).setText(ratio.label);

        // Both branches set both backgrounds because a recycled row keeps whatever its previous
        // position left; with selectedPosition 2, for example, only the 3:4 row gets the selected
        // drawables.
        if (selectedPosition ==  position) {
            ((RelativeLayout) b.aspectLabel).setBackground(
                    ContextCompat.getDrawable(
                            b.getConstraintRoot().getContext(), R.drawable.background_crop_layout_selected));
            ((AppCompatImageView) b.cropImage).setBackground(
                    ContextCompat.getDrawable(
                            b.getConstraintRoot().getContext(), R.drawable.background_crop_selected));
        } else {

            ((RelativeLayout)  b.aspectLabel).setBackground(
                    ContextCompat.getDrawable(
                            b.getConstraintRoot().getContext(), R.drawable.background_crop_layout_unselected));
            ((AppCompatImageView) b.cropImage).setBackground(
                    ContextCompat.getDrawable(
                            b.getConstraintRoot().getContext(), R.drawable.background_crop_unselected));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView adds the row itself; each new holder
        // registers its own click listener.
        AspectRatioBinding binding = AspectRatioBinding.bindAspectRatio(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aspect_ratio, parent, false));
        return new RatioViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        // Nine for the list built in the constructor.
        return ratios.size();
    }
}
