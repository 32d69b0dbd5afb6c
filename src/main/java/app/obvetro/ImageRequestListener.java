/*
 * Serves as a Glide request listener that falls back when a load fails. It retries the same url
 * into the same ImageView through AppUtils.loadWithPicasso with the stored signature. A successful
 * load only checks its arguments. kind separates Bitmap results from Drawable results; failure
 * handling is the same for both.
 */
package app.obvetro;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.cache.key.FileTaskListener;

import i6.GlideException;

import kotlin.jvm.internal.Intrinsics;

import w6.RequestListener;

import app.image.target.Target;

import app.util4.AppUtils;

import z6.SignatureKey;

public final class ImageRequestListener implements RequestListener {

    public final ImageView imageView;
    public final int kind;
    public final SignatureKey signature;
    public final String url;

    public ImageRequestListener(ImageView imageView, SignatureKey signatureKey, String str, int i) {
        this.kind = i;
        this.imageView = imageView;
        this.signature = signatureKey;
        this.url = str;
    }

    @Override // w6.RequestListener
    public final void onResourceReady(Object obj, Object model, Target target, FileTaskListener dataSource) {
        switch (this.kind) {
            case 0:
                Bitmap resource = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return;
            default:
                Drawable resource2 = (Drawable) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return;
        }
    }

    @Override // w6.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Target target) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                AppUtils.loadWithPicasso(this.imageView, this.signature, this.url);
                // Returning true tells Glide the failure is handled, so Glide does not run its own
                // error handling on the target.
                return true;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                AppUtils.loadWithPicasso(this.imageView, this.signature, this.url);
                return true;
        }
    }
}
