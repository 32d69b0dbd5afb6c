/*
 * Adapter for the main settings menu of a SettingsDialog. Each title becomes one row with an
 * optional subtitle and icon. Rows the current player can't serve are shrunk to zero size rather
 * than removed, so positions never shift. isItemEnabled checks the host's player each time a row
 * is bound.
 */
package app.player.settings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.media3.common.Player;

public final class SettingsListAdapter extends v0_2 {
    public final SettingsDialog host;
    public final Drawable[] icons;
    /**
     * Same length as titles and all null at first. A null subtitle hides its text view.
     */
    public final String[] subtitles;
    public final String[] titles;

    public SettingsListAdapter(SettingsDialog settingsDialog, String[] titles, Drawable[] icons) {
        super();
        this.host = settingsDialog;
        this.titles = titles;
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        return this.titles.length;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final long d(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final void m(u1_2 holder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        // hidden rows collapse to zero size
        f1_2 layoutParams = isItemEnabled(i) ? new f1_2(-1, -2) : new f1_2(0, 0);
        textViewHolder.x.setLayoutParams(layoutParams);
        String title = this.titles[i];
        textViewHolder.mainText.setText(title);
        String subtitle = this.subtitles[i];
        TextView textView = textViewHolder.subText;
        if (subtitle == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(subtitle);
        }
        Drawable drawable = this.icons[i];
        ImageView imageView = textViewHolder.iconView;
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final u1_2 n(RecyclerView recyclerView, int i) {
        SettingsDialog settingsDialog = this.host;
        return new TextViewHolder(settingsDialog, LayoutInflater.from(settingsDialog.getContext()).inflate(R.layout.exo_styled_settings_list_item, recyclerView, false));
    }

    /**
     * With no player, every row is disabled. Row 0 needs command 13, row 1 needs both 30 and 29,
     * and any later row is enabled whenever a player exists.
     */
    public final boolean isItemEnabled(int i) {
        SettingsDialog settingsDialog = this.host;
        Player player = settingsDialog.player;
        if (player == null) {
            return false;
        }
        return i == 0 ? player.isCommandAvailable(13) : i != 1 ? true : player.isCommandAvailable(30) && settingsDialog.player.isCommandAvailable(29);
    }
}
