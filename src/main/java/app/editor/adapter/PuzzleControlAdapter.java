/*
 * Shows a list of EditingTool entries, each as an icon and title inflated from item_editing_tool.
 * setItems replaces the whole list in place and then calls g(). a() gives the count, n() wraps an
 * inflated row in a ToolItemViewHolder, and m() fills that holder from the tool at the given
 * index. This class only stores listener.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;

import app.binding2.TextOverlayBinding;
import app.editor.EditingTool;

/**
 * The tool row shown while a puzzle piece is selected. Each row is one EditingTool; a tap is
 * handled by ToolItemViewHolder's click listener, which reads items and listener.
 */
public final class PuzzleControlAdapter extends v0_2 {
    /**
     * The list is final and refilled in place, so holders that read items see the current list.
     */
    public final ArrayList<EditingTool> items = new ArrayList<>();
    public final Object listener;

    public PuzzleControlAdapter(Object listener) {
        this.listener = listener;
    }

    public final void setItems(ArrayList<EditingTool> newItems) {
        // The list is cleared before adding, so passing this same list in would leave it empty.
        items.clear();
        items.addAll(newItems);
        g();
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void m(u1_2 holder, int i) {
        ToolItemViewHolder toolHolder = (ToolItemViewHolder) holder;
        // The index comes from the caller and must be below a().
        EditingTool tool = items.get(i);
        toolHolder.iconView.setImageResource(tool.iconRes);
        toolHolder.titleView.setText(tool.name);
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        // The row is inflated against the RecyclerView without being attached, so its layout
        // params come from the list.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_editing_tool, recyclerView, false);
        ImageView icon = view.findViewById(R.id.imgToolIcon);
        TextView title = view.findViewById(R.id.txtTool);
        return new ToolItemViewHolder(this, new TextOverlayBinding((ConstraintLayout) view, icon, title, 0));
    }
}
