package app.cropratio;

import android.graphics.Bitmap;

import app.binding2.PreviewMoreBinding;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The crop dialog's done action, run off the main thread: cuts the framed part out of the photo,
 * then hands it to CropResultDelivery on the main thread. Without a binding nothing is cut and the
 * dialog stays open.
 */
public final class SaveCropJob extends ze.i_2 implements gf.p_2 {
    public final CropDialogFragment fragment;

    public SaveCropJob(CropDialogFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SaveCropJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveCropJob) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.G0(result);
        CropDialogFragment fragment = this.fragment;
        PreviewMoreBinding binding = fragment.binding;
        if (binding != null) {
            Bitmap cropped = ((CropImageView) binding.fifthView).getCroppedBitmap();
            com.bumptech.glide.d_2.h0(com.bumptech.glide.d_2.X(fragment), Dispatchers.getMain(), 0,
                    new CropResultDelivery(fragment, cropped, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
