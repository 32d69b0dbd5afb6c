/*
 * Holds one row of PuzzleOptionAdapter's background list. On click it records the row's index in
 * the adapter, looks the BackgroundItem up in the adapter's list, and passes it to the adapter's
 * owner.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.u1_2;

import java.util.ArrayList;

import app.layout.ItemLayoutBinding;
import background.BackgroundItem;

/**
 * Holder for one background option of PuzzleOptionAdapter. A click selects the row and hands the
 * item to the adapter's owner.
 */
public final class BackgroundViewHolder extends u1_2 implements View.OnClickListener {
    public final PuzzleOptionAdapter adapter;
    public final ImageView imageView;
    public final View previewView;
    public final View borderView;

    public BackgroundViewHolder(PuzzleOptionAdapter adapter, ItemLayoutBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.imageView = binding.imagePreview;
        this.previewView = binding.divider;
        this.borderView = binding.backUp;
        // The holder itself listens for clicks on the whole row.
        binding.rootView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = c();
        // The index is stored before the owner is told, so the owner already sees the new
        // selection.
        adapter.sizeOrSelection = position;
        // The code relies on itemsOrListener being an ArrayList of BackgroundItem and ownerOrPaths
        // being a BackgroundChangeListener. Anything else throws ClassCastException.
        BackgroundItem item = (BackgroundItem) ((ArrayList) adapter.itemsOrListener).get(position);
        ((BackgroundChangeListener) adapter.ownerOrPaths).onBackgroundChanged(item);
        adapter.g();
    }
}
