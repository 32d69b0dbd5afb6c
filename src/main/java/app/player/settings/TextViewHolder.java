/*
 * Holds a main settings row's title, subtitle and icon views. Below API 26 it makes the row
 * focusable. It attaches a MainFragmentAction click listener built with this holder and 1.
 */
package app.player.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class TextViewHolder extends u1_2 {

    public static final int Companion = 0;
    public final SettingsDialog owner;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView iconView;

    public TextViewHolder(SettingsDialog settingsDialog, View view) {
        super(view);
        this.owner = settingsDialog;
        if (androidx.media3.common.util.Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.mainText = (TextView) view.findViewById(R.id.exo_main_text);
        this.subText = (TextView) view.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) view.findViewById(R.id.exo_icon);
        // The listener is attached once, when the holder is created, not on each bind.
        view.setOnClickListener(new MainFragmentAction(this, 1));
    }
}
