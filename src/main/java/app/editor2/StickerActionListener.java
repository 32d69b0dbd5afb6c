/*
 * Acts on color settings as a settings callback, for example for the text edit dialog opened by
 * StickerEventListener, and turns them into ColorSticker objects. The type decides what the target
 * is. Type 0 treats it as the layout binding: applied settings replace the last handled sticker,
 * and reset marks the selected sticker invalidated. Any other type treats it as the editor
 * fragment: applied settings add a new sticker, and reset closes the editor only when no stickers
 * remain.
 */
package app.editor2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.binding2.EditorLayoutBinding;
import app.colorpicker.ColorSettings;
import app.colorpicker.SettingsCallback;
import app.sticker.ColorSticker;
import app.sticker.Sticker;
import app.sticker.StickerView;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import java.util.List;

public final class StickerActionListener
implements SettingsCallback {
    public final int type;
    /**
     * Cast according to type: the binding for type 0 and the fragment otherwise. A mismatched pair
     * fails with ClassCastException when a method runs.
     */
    public final Object target;
    public final Activity activity;

    public StickerActionListener(int n, Activity activity, Object object) {
        this.type = n;
        this.target = object;
        this.activity = activity;
    }

    @Override
    public void applySettings(ColorSettings colorSettings) {
        switch (this.type) {
            default: {
                // In this branch null settings are ignored, while the type 0 path below rejects
                // them with a check.
                if (colorSettings == null) return;
                EditorLayoutBinding binding = (EditorLayoutBinding) ((EditorFragment) this.target).binding;
                if (binding == null) return;
                StickerView stickerView = binding.photoEditorView;
                if (stickerView == null) return;
                Activity activity = this.activity;
                stickerView.addSticker(new ColorSticker(activity, colorSettings));
                return;
            }
            case 0: 
        }
        EditorLayoutBinding binding = (EditorLayoutBinding) this.target;
        // Removing the last handled sticker first makes the new sticker take its place instead of
        // sitting beside it.
        binding.photoEditorView.getStickers().remove(binding.photoEditorView.getLastHandlingSticker());
        // This cast requires the activity passed to the constructor to be an AppCompatActivity.
        androidx.appcompat.app.AppCompatActivity host = (androidx.appcompat.app.AppCompatActivity) this.activity;
        Intrinsics.checkNotNull(colorSettings);
        binding.photoEditorView.addSticker(new ColorSticker(host, colorSettings));
    }

    @Override
    public void reset() {
        Object target = this.target;
        // Starts at 1 and is cleared below whenever any reason to stay open is found.
        int close = 1;
        switch (this.type) {
            default: {
                EditorFragment fragment = (EditorFragment) target;
                EditorLayoutBinding binding = (EditorLayoutBinding) fragment.binding;
                StickerView stickerView;
                List<Sticker> stickers;
                // close only when the editor holds no stickers
                if (binding == null || (stickerView = binding.photoEditorView) == null || (stickers = stickerView.getStickers()) == null || !stickers.isEmpty()) {
                    // Reached when the binding, view or list is missing, or when the list still
                    // holds at least one sticker.
                    close = 0;
                }
                if (close == 0) return;
                fragment.closeEditor();
                return;
            }
            case 0: 
        }
        PhotoEditorView photoEditorView = ((EditorLayoutBinding) target).photoEditorView;
        Sticker sticker = photoEditorView.selectedSticker;
        // The invalidated flag lets this act once per sticker; a sticker already marked is skipped
        // without a redraw.
        if (sticker == null || sticker.invalidated) return;
        sticker.invalidated = true;
        // Redraws so the view reflects the sticker's new flag.
        photoEditorView.invalidate();
    }
}
