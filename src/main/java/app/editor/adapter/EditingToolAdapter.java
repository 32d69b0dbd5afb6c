/*
 * Shows a list of EditingTool entries as rows with an icon and a name, each row inflated from
 * item_editing_tool into an EditingToolViewHolder. setItems replaces the list's contents and then
 * calls g(), and m binds a row's text and icon along with a fresh ClickListener tied to this
 * adapter and that row's item.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import app.binding2.BannerBinding;
import app.editor.adapter.ToolSelectListener;
import app.dialog2.ClickListener;
import app.editor.EditingTool;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;

public final class EditingToolAdapter extends v0_2 {

    /**
     * Only the contents of this list change: setItems clears and refills this same final instance
     * and never swaps in the caller's list.
     */
    public final ArrayList<EditingTool> items;

    public final ToolSelectListener listener;

    public EditingToolAdapter(ToolSelectListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        // The cast has no check, so the holder must be one created by n, which always returns an
        // EditingToolViewHolder.
        EditingToolViewHolder holder2 = (EditingToolViewHolder) holder;
        Object obj = this.items.get(i);
        EditingTool item = (EditingTool) obj;
        BannerBinding bannerBinding = holder2.binding;
        // A new listener is built on every bind with the item for this position, so a recycled row
        // never keeps the item it showed before.
        bannerBinding.getConstraintRoot().setOnClickListener(new ClickListener(12, this, item));
        ((TextView) bannerBinding.secondView).setText(item.name);
        ((ImageView) bannerBinding.firstView).setImageResource(item.iconRes);
    }

    @Override
    public final u1_2 n(RecyclerView parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_editing_tool, parent, false);
        return new EditingToolViewHolder(BannerBinding.bindTool(inflate));
    }

    /**
     * Copies newItems rather than keeping a reference, so later changes to the caller's list show
     * up only after setItems is called again.
     */
    public final void setItems(ArrayList<EditingTool> newItems) {
        ArrayList<EditingTool> editingTools = this.items;
        editingTools.clear();
        editingTools.addAll(newItems);
        g();
    }
}
