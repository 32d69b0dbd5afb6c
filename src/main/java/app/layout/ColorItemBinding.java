/*
 * Binds a color swatch row: a root container plus its color image. inflate creates the row from
 * item_color under a RecyclerView without attaching it, finds imgColor, and records mode 0 for a
 * RelativeLayout root. getRoot casts back according to mode, so the mode passed to the constructor
 * must match the root's real class.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import app.views.ViewContext;

public final class ColorItemBinding implements ViewContext {
    // 0 when the root is a RelativeLayout, otherwise a FrameLayout
    public final int mode;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView colorImage;

    // The root under the name the swatch holders use.
    public final ViewGroup root;

    /**
     * Any mode other than 0 means a FrameLayout root. For example, mode 1 with a RelativeLayout
     * root would throw ClassCastException in getRoot.
     */
    public ColorItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView colorImage, int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.colorImage = colorImage;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (this.mode) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull RecyclerView parent) {

        // attachToRoot is false, so the parent's layout params apply while adding the view is left
        // to the RecyclerView.
        View view = inflater.inflate(R.layout.item_color, parent, false);
        AppCompatImageView colorImage = (AppCompatImageView) GalleryUtils.findDescendantView(view, R.id.imgColor);
        if (colorImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.imgColor);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ColorItemBinding((RelativeLayout) view, colorImage, 0);
        }
    }
}
