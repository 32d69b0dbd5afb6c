/*
 * Supplies the colour swatches for the text-editing dialog's colour list. Each entry is a
 * ColorValue whose string is parsed into a tint for the item image, and the entry at
 * selectedPosition gets the selected background. View holders are built from an inflated
 * ColorItemBinding and are given this adapter, so click handling in ColorViewHolder can reach
 * selectedPosition and clickListener.
 */
package app.picker2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import app.colorpicker.ColorValue;
import app.colorpicker.TextEditDialogFragment;
import app.layout.ColorItemBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorAdapter extends v0_2 {
    /**
     * Starts at 0, so the first swatch shows as selected until this field changes. Call refresh()
     * after any change so the backgrounds are redrawn.
     */
    public int selectedPosition;
    public final ColorSelectListener clickListener;
    public final List colors;

    /**
     * The list is kept by reference, so later changes the caller makes to it appear in the adapter
     * after refresh().
     */
    public ColorAdapter(TextEditDialogFragment textEditDialogFragment, ArrayList arrayList) {
        super();
        this.clickListener = textEditDialogFragment;
        this.colors = arrayList;
    }

    // The text colours: the material swatches.
    public ColorAdapter(TextEditDialogFragment textEditDialogFragment) {
        this(textEditDialogFragment, new ArrayList());
        for (String color : app.util4.AppUtils.getMaterialColors()) {
            this.colors.add(new ColorValue(color));
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return this.colors.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        ColorValue colorValue = (ColorValue) this.colors.get(i);
        ColorItemBinding colorItemBinding = colorViewHolder.binding;
        ((AppCompatImageView) colorItemBinding.colorImage).setColorFilter(Color.parseColor(colorValue.color));
        int backgroundRes = i == this.selectedPosition ? R.drawable.background_color_selected : R.drawable.background_color_unselected;
        View view = colorItemBinding.root;
        view.setBackground(androidx.core.content.ContextCompat.getDrawable(view.getContext(), backgroundRes));
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        ColorItemBinding binding = ColorItemBinding.inflate(inflater, recyclerView);
        return new ColorViewHolder(this, binding);
    }
}
