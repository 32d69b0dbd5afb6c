/*
 * Holds a checkable list row's label and check-mark views, found by id in the inflated row. Below
 * API 26 the row view is made focusable explicitly.
 */
package app.player.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class CheckViewHolder extends u1_2 {
    public final View checkView;
    public final TextView text;

    public CheckViewHolder(View view) {
        super(view);
        if (androidx.media3.common.util.Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.text = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
