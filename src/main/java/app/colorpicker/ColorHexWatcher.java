/*
 * Copies each edit of the watched text into the owning fragment's preview text and into its
 * ColorSettings.text, so the preview and the stored settings stay in step. The before and after
 * callbacks only check their argument for null.
 */
package app.colorpicker;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class ColorHexWatcher implements TextWatcher {
    public final ColorPickerFragment owner;

    public ColorHexWatcher(ColorPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        ColorPickerFragment colorPickerFragment = this.owner;
        TextView textView = colorPickerFragment.previewText;
        // Intrinsics.checkNotNull throws NullPointerException if previewText or settings is null,
        // so the watcher must only receive edits once the fragment has set both.
        Intrinsics.checkNotNull(textView);
        textView.setText(charSequence.toString());
        ColorSettings colorSettings = colorPickerFragment.settings;
        Intrinsics.checkNotNull(colorSettings);
        colorSettings.text = charSequence.toString();
    }
}
