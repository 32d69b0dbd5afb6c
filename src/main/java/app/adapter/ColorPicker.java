/*
 * Keeps its own list of material colour strings and one selected index, starting at 0. m draws
 * each swatch as a tint, or as the none icon for the fully transparent entry, on a selected or
 * unselected background. A click on a holder stores c() as the selection, passes that colour
 * string to the listener, and then refreshes so the rows rebind their backgrounds.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;

import app.brush.BrushColorListener;
import app.layout.ColorItemBinding;
import app.util4.AppUtils;

/**
 * Brush colour list of the legacy editor. A tap selects the swatch and hands its colour to the
 * listener.
 */
public final class ColorPicker extends v0_2 {
    public final Context context;
    public final BrushColorListener listener;
    public final ArrayList colors;
    public int selectedPosition = 0;

    public ColorPicker(Context context, BrushColorListener listener) {
        this.context = context;
        this.listener = listener;
        // The colours are copied into a new ArrayList, so changes to colors do not reach the list
        // getMaterialColors returned.
        this.colors = new ArrayList(AppUtils.getMaterialColors());
    }

    @Override
    public final int a() {
        return colors.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        ColorItemBinding binding = ((ColorHolder) holder).binding;
        String color = (String) colors.get(i);
        // The transparent entry is matched only as this exact string. Every other entry goes
        // through Color.parseColor, which throws on text it cannot parse.
        if ("#00000000".equals(color)) {
            binding.colorImage.setImageResource(R.drawable.none);
        } else {
            binding.colorImage.setColorFilter(Color.parseColor(color));
        }
        binding.getRoot().setBackgroundResource(i == selectedPosition
                ? R.drawable.background_color_selected : R.drawable.background_color_unselected);
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        return new ColorHolder(ColorItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    private final class ColorHolder extends u1_2 implements View.OnClickListener {
        final ColorItemBinding binding;

        ColorHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Whatever c() returns is used as an index into colors, so it must lie between 0 and
            // size minus 1.
            selectedPosition = c();
            listener.onColorSelected((String) colors.get(selectedPosition));
            refresh();
        }
    }
}
