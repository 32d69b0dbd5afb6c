package app.colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import app.common.GalleryUtils;

import java.util.ArrayList;

/**
 * The text style dialog: colour, texture and background pages over a preview of the text. Its
 * listeners (StylePageChangeListener, CheckedChangeListener, SeekBarChangeListener,
 * ColorHexWatcher) write the choices into the settings and redraw the preview.
 */
public class ColorPickerFragment extends DialogFragment {
    public static final int DIALOG_ID = 0;
    public static final int INITIAL_INDEX = 0;

    // The preview text: previewText takes the text colour and texture, previewView the background
    // and padding.
    public TextView previewText;
    public TextView previewView;
    public ColorSettings settings;
    public ColorSettings colorSettings;
    // Page icons and their indicators.
    public ImageView colorIcon;
    public View colorIndicator;
    public ImageView textureIcon;
    public View textureIndicator;
    public ImageView backgroundIcon;
    public View backgroundIndicator;
    public SwitchCompat backgroundSwitch;
    public SwitchCompat toggleSwitch;
    public View backgroundControls;
    // Page contents: EditorContent entries.
    public ArrayList colors;
    public ArrayList textures;

    /** Draws the background the settings hold behind the preview, or none when it is off. */
    public void updatePreview() {
        TextView preview = this.previewView;
        ColorSettings c = this.colorSettings;
        if (preview == null || c == null) {
            return;
        }
        if (!c.enabled) {
            preview.setBackgroundResource(0);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(c.alpha, Color.red(c.color), Color.green(c.color), Color.blue(c.color)));
        background.setCornerRadius(GalleryUtils.dpToPx(requireContext(), c.cornerRadius));
        preview.setBackground(background);
    }
}
