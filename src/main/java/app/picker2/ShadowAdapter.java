/*
 * Lists ShadowModel presets and previews each one by applying its radius, offset and colour as a
 * shadow layer on the row's text. It reuses FontItemBinding through bindShadow on the item_shadow
 * layout. The row at selectedPosition gets the same selected and unselected backgrounds as the
 * font list, and ShadowViewHolder handles clicks.
 */
package app.picker2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import app.colorpicker.ShadowModel;
import app.layout.FontItemBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.core.content.res.ResourcesCompat;
import g0.p_2;

import java.util.ArrayList;
import java.util.List;

public final class ShadowAdapter extends v0_2 {
    public int selectedPosition;
    public final ShadowSelectListener clickListener;
    public final List shadows;

    public ShadowAdapter(ShadowSelectListener shadowSelectListener, ArrayList arrayList) {
        super();
        this.clickListener = shadowSelectListener;
        this.shadows = arrayList;
    }

    @Override
    public final int a() {
        return this.shadows.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        ShadowViewHolder shadowViewHolder = (ShadowViewHolder) holder;
        ShadowModel shadowModel = (ShadowModel) this.shadows.get(i);
        FontItemBinding fontItemBinding = shadowViewHolder.binding;
        // A radius of 0 removes the shadow layer, so that preset previews as plain text. The layer
        // is set on every bind, so a recycled row never keeps the previous entry's shadow.
        fontItemBinding.fontText.setShadowLayer(shadowModel.radius, shadowModel.dx, shadowModel.dy, shadowModel.color);
        int selected = this.selectedPosition;
        View view = fontItemBinding.root;
        Resources resources = view.getContext().getResources();
        ThreadLocal threadLocal = p_2.a;
        view.setBackground(ResourcesCompat.getDrawable(resources, selected == i ? R.drawable.background_font_selected : R.drawable.background_font_unselected, null));
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View itemView = inflater.inflate(R.layout.item_shadow, recyclerView, false);
        FontItemBinding bindShadow = FontItemBinding.bindShadow(itemView);
        return new ShadowViewHolder(this, bindShadow);
    }
}
