// Stands for Material's R.styleable entries (material components) that its TextAppearance reads, as merged into the app's R.
package app.attrs;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class Styleable {
    private Styleable() {
    }

    public static final int[] TextAppearance = R.styleable.TextAppearance;
    // Index 0 is android:letterSpacing.
    public static final int[] LetterSpacing = R.styleable.MaterialTextAppearance;
}
