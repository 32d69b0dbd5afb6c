package app.image.target;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Glide's target that shows the loaded drawable in an ImageView.
 */
public class AbstractFileTask extends DrawableImageViewTarget {
    public AbstractFileTask(ImageView view) {
        super(view);
    }
}
