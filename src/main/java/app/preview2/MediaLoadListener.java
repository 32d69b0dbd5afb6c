package app.preview2;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import app.cache.key.DataSource;

import i6.GlideException;

import je.a0_2;
import je.c0_2;
import je.w_2;

import app.binding2.FragmentPhotoPreviewBinding;
import app.media.Media;

import pb.Intrinsics;

import w6.RequestListener;

import app.image.target.Target;

/**
 * Glide listener for the preview image. When a load fails, it retries the same path through a
 * second loader instead of leaving the view empty.
 */
public final class MediaLoadListener implements RequestListener {

    public final MediaPreviewFragment fragment;
    public final boolean immediate;

    public MediaLoadListener(MediaPreviewFragment mediaPreviewFragment, boolean z) {
        this.fragment = mediaPreviewFragment;
        this.immediate = z;
    }

    @Override
    public final boolean a(GlideException glideException, Target target) {
        Intrinsics.n(target, "target");
        // The retry runs only while the fragment still has an activity that is neither destroyed
        // nor finishing. Otherwise the failure is dropped.
        if (this.fragment.getActivity() != null) {
            Activity activity = this.fragment.getActivity();
            Intrinsics.j(activity);
            if (!activity.isDestroyed()) {
                Activity activity2 = this.fragment.getActivity();
                Intrinsics.j(activity2);
                if (!activity2.isFinishing()) {
                    int flag = MediaPreviewFragment.initialFlag;
                    try {
                        // Glide could not load the image, retry it through the fallback loader
                        w_2 loader = w_2.d();
                        Media mediaItem = this.fragment.mediaItem;
                        c0_2 load = loader.e(mediaItem != null ? mediaItem.path : null);
                        a0_2 builder = load.b;
                        builder.f = true;
                        Media media2 = this.fragment.mediaItem;
                        String path;
                        builder.c = (media2 == null || (path = media2.path) == null) ? "" : path;
                        // Passes the fragment's measured screen width and height. Both are 0 if
                        // measureScreen found no activity or display.
                        builder.a(this.fragment.screenWidth, this.fragment.screenHeight);
                        FragmentPhotoPreviewBinding fragmentPhotoPreviewBinding = (FragmentPhotoPreviewBinding) this.fragment.binding;
                        load.b(fragmentPhotoPreviewBinding != null ? fragmentPhotoPreviewBinding.imgPreview : null, new FragmentHolder(this.fragment, this.immediate));
                    } catch (Exception unused) {
                    }
                }
            }
            // Every branch returns false, so the failure is never reported as handled.
            return false;
        }
        return false;
    }


    @Override
    public final void e(Object obj, Object model, Target target, DataSource dataSource) {
        Drawable drawable = (Drawable) obj;

        Intrinsics.n(model, "model");
        Intrinsics.n(dataSource, "dataSource");
        boolean isImmediate = this.fragment.isImmediate;
    }
}
