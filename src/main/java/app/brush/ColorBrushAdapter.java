/*
 * Backs a list of color swatches with its own copy of AppUtils.getMaterialColors(). Each entry is
 * bound to a ColorViewHolder that tints the swatch image and gives the row at selectedIndex the
 * selected background. Each row's clicks go to a ClickListener built with this adapter and the
 * holder. Because the background is chosen only at bind time, a new selectedIndex shows after
 * refresh() rebinds every row.
 */
package app.brush;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.core.content.ContextCompat;

import app.dialog2.ClickListener;
import app.layout.ColorItemBinding;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ColorBrushAdapter extends v0_2 {
    public final BrushColorListener colorListener;
    /**
     * A new ArrayList keeps this adapter's list apart from the collection AppUtils returns; every
     * entry must be a color string.
     */
    public final ArrayList colors;
    /**
     * Starts at 0, so the first swatch is marked before any click.
     */
    public int selectedIndex = 0;

    public ColorBrushAdapter(BrushColorListener brushColorListener) {
        Intrinsics.checkNotNullParameter(brushColorListener, "brushColorListener");
        this.colorListener = brushColorListener;
        this.colors = new ArrayList(AppUtils.getMaterialColors());
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return this.colors.size();
    }

    @Override
    public final int f(int i) {
        return i;
    }

    @Override
    public final void m(u1_2 colorViewHolder, int i) {
        ColorViewHolder holder = (ColorViewHolder) colorViewHolder;
        Object get = this.colors.get(i);
        Intrinsics.checkNotNullExpressionValue(get, "get(...)");
        String str = (String) get;
        // The entry "#00000000" gets the none drawable instead of a tint. Any other string goes
        // through Color.parseColor, which throws IllegalArgumentException for text it can't parse.
        if (Intrinsics.areEqual(str, "#00000000")) {
            ((AppCompatImageView) holder.binding.colorImage).setImageResource(R.drawable.none);
        } else {
            ((AppCompatImageView) holder.binding.colorImage).setColorFilter(Color.parseColor(str));
        }

        // The holder's c() is compared with the adapter's selectedIndex; only the row where they
        // match gets the selected drawable.
        holder.binding.root.setBackground(ContextCompat.getDrawable(holder.binding.root.getContext(), holder.c() == holder.adapter.selectedIndex ? 
            R.drawable.background_color_selected :
            R.drawable.background_color_unselected)
        );

        holder.binding.root.setOnClickListener(new ClickListener(18, holder.adapter, holder));
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        return new ColorViewHolder(this, ColorItemBinding.inflate(inflater, recyclerView));
    }
}
