/*
 * Handles a tap on a type 0 row of MultiTypeAdapter. It applies the value stored for that row to
 * the owning SettingsDialog, then closes the dialog.
 */
package app.player.settings;

import android.view.View;

public final class FilterItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;

    public FilterItemClickListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiTypeAdapter adapter = this.adapter;
        int selected = adapter.selectedPosition;
        int position = this.position;
        Object obj = adapter.items;
        // Tapping the row that is already selected skips applyValue but still dismisses the
        // dialog.
        if (position != selected) {
            // items holds the dialog and extra holds the float values in type 0, so both casts
            // depend on the adapter being built by the type 0 constructor.
            SettingsDialog.applyValue((SettingsDialog) obj, ((float[]) adapter.extra)[position]);
        }
        ((SettingsDialog) obj).dialog.dismiss();
    }
}
