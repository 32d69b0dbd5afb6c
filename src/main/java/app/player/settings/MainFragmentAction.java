package app.player.settings;

import android.view.View;

/**
 * Click on a top-level settings row (kind 1): the row's position goes to the settings popup.
 */
public final class MainFragmentAction implements View.OnClickListener {
    public final TextViewHolder holder;
    public final int kind;

    public MainFragmentAction(TextViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextViewHolder holder = this.holder;
        holder.owner.onSettingClicked(holder.c());
    }
}
