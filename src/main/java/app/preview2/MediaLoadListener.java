/*
 * Listens to the fragment's Glide image request. When called with a load failure, it retries the
 * same media path through Picasso into the fragment's preview view, with FragmentHolder receiving
 * the Picasso outcome. When called with a loaded result, it only checks its arguments. The retry
 * is sized with the screen dimensions the fragment measured before it issued the Glide request.
 */
package app.preview2;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.binding2.FragmentPhotoPreviewBinding;
import app.media.Media;

import kotlin.jvm.internal.Intrinsics;


import com.bumptech.glide.request.target.Target;

public final class MediaLoadListener extends PreviewRequestListener {

    public final MediaPreviewFragment fragment;
    /**
     * Handed on to the FragmentHolder given to the Picasso retry.
     */
    public final boolean immediate;

    public MediaLoadListener(MediaPreviewFragment mediaPreviewFragment, boolean z) {
        this.fragment = mediaPreviewFragment;
        this.immediate = z;
    }

    @Override
    public final boolean a(GlideException glideException, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The retry runs only while the activity exists and is neither destroyed nor finishing, so
        // no load starts for a screen that is going away.
        if (this.fragment.getActivity() != null) {
            Activity activity = this.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            if (!activity.isDestroyed()) {
                Activity activity2 = this.fragment.getActivity();
                Intrinsics.checkNotNull(activity2);
                if (!activity2.isFinishing()) {
                    int flag = MediaPreviewFragment.initialFlag;
                    try {
                        // Glide could not load the image, retry it through the fallback loader
                        Picasso loader = Picasso.get();
                        Media mediaItem = this.fragment.mediaItem;
                        RequestCreator load = loader.load(mediaItem != null ? mediaItem.path : null);
                        RequestCreator builder = load;
                        // Picasso's centerCrop needs a target size, which the resize below
                        // supplies from screenWidth and screenHeight.
                        builder.centerCrop();
                        Media media2 = this.fragment.mediaItem;
                        String path;
                        // The path doubles as Picasso's cache key, so "/DCIM/a.jpg" is cached
                        // under "/DCIM/a.jpg". With no item or path, the key is empty.
                        builder.stableKey((media2 == null || (path = media2.path) == null) ? "" : path);
                        builder.resize(this.fragment.screenWidth, this.fragment.screenHeight);
                        FragmentPhotoPreviewBinding fragmentPhotoPreviewBinding = (FragmentPhotoPreviewBinding) this.fragment.binding;
                        load.into(fragmentPhotoPreviewBinding != null ? fragmentPhotoPreviewBinding.imgPreview : null, new FragmentHolder(this.fragment, this.immediate));
                    } catch (Exception unused) {
                    }
                }
            }
            // Both exits return false, whether or not a retry was started; an exception while
            // building the retry is dropped by the catch above.
            return false;
        }
        return false;
    }


    @Override
    public final void e(Object obj, Object model, Target target, DataSource dataSource) {
        // The cast throws ClassCastException if the loaded resource is not a Drawable.
        Drawable drawable = (Drawable) obj;

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        boolean isImmediate = this.fragment.isImmediate;
    }
}
