/*
 * Lists font file names and previews each one by drawing the row's text in that typeface, loaded
 * from the app's assets under fonts/. The row at selectedPosition gets the selected background.
 * FontViewHolder updates that field on a click and reports the position through
 * FontSelectListener.
 */
package app.picker2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import app.layout.FontItemBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.core.content.res.ResourcesCompat;
import g0.p_2;

import java.util.ArrayList;
import java.util.List;

public final class FontAdapter extends v0_2 {
    public int selectedPosition;
    public final FontSelectListener clickListener;
    /**
     * Entries are asset file names relative to fonts/; for example, an entry of x.ttf loads
     * fonts/x.ttf.
     */
    public final List fonts;

    public FontAdapter(FontSelectListener fontSelectListener, ArrayList arrayList) {
        super();
        this.clickListener = fontSelectListener;
        this.fonts = arrayList;
    }

    @Override
    public final int a() {
        return this.fonts.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        FontItemBinding fontItemBinding = fontViewHolder.binding;
        Context context = fontItemBinding.root.getContext();
        TextView textView = fontItemBinding.fontText;
        String str = (String) this.fonts.get(i);
        // A new Typeface is created from the asset on every bind, including rebinds after a
        // selection change. A name with no matching asset makes createFromAsset throw.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(str)));
        int selected = this.selectedPosition;
        View view = fontItemBinding.root;
        Resources resources = view.getContext().getResources();
        ThreadLocal threadLocal = p_2.a;
        // Passing a null theme resolves the drawable without theme attributes. Both branches are
        // set on every bind, so a recycled row never keeps the previous row's background.
        view.setBackground(ResourcesCompat.getDrawable(resources, selected == i ? R.drawable.background_font_selected : R.drawable.background_font_unselected, null));
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View itemView = inflater.inflate(R.layout.item_font, recyclerView, false);
        FontItemBinding bindFont = FontItemBinding.bindFont(itemView);
        return new FontViewHolder(this, bindFont);
    }
}
