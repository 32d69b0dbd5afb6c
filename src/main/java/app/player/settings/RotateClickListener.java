package app.player.settings;

import android.view.View;

import app.binding2.PreviewMoreBinding;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;

/**
 * The crop dialog's rotate button (kind 17): turns the photo in the crop view a quarter turn
 * clockwise.
 */
public final class RotateClickListener implements View.OnClickListener {
    public final PreviewMoreBinding binding;
    public final int kind;

    public RotateClickListener(PreviewMoreBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CropImageView) binding.fifthView).rotateImage(90);
    }
}
