package app.colorpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The text editor dialog the editor opens for a new or an edited text sticker. A new text starts
 * from the arguments ("extra_input_text", "extra_color_code"); an edit starts from colorSettings.
 * Done hands the settings to settingsCallback.
 */
public class EditorConstants extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    public static final int CODE = 1;

    public ColorSettings colorSettings;
    public SettingsCallback settingsCallback;

    public SettingsCallback getActionListener() {
        return settingsCallback;
    }

    public void setActionListener(SettingsCallback actionListener) {
        this.settingsCallback = actionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (colorSettings == null) {
            colorSettings = EditorHelper.createDefaultConfig();
            Bundle args = getArguments();
            if (args != null) {
                colorSettings.text = args.getString("extra_input_text");
                colorSettings.textColor = args.getInt("extra_color_code", colorSettings.textColor);
            }
        }
        EditText input = new EditText(requireContext());
        input.setText(colorSettings.text);
        return new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    colorSettings.text = input.getText().toString();
                    if (settingsCallback != null) {
                        settingsCallback.applySettings(colorSettings);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (settingsCallback != null) {
                        settingsCallback.reset();
                    }
                })
                .create();
    }
}
