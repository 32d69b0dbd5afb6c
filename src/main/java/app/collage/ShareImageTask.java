/*
 * Resets the view model's trash state to IdleResult and then starts subject segmentation of one
 * image through SegmentationHelper.segment. A ShareListener bound to the same view model receives
 * the result. Segmentation runs in the scope captured at construction, not the one passed to
 * invoke, and this body returns Unit as soon as segment returns.
 */
package app.collage;

import android.graphics.Bitmap;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import app.delayed.SegmentationHelper;
import app.segmenter.SubjectSegmenter;
import app.state.IdleResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShareImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final CoroutineScope scope;
    public final Bitmap image;

    public ShareImageTask(ShareViewModel viewModel2, CoroutineScope scope2, Bitmap image2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.scope = scope2;
        this.image = image2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareImageTask(this.viewModel, this.scope, this.image, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShareImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        // The reset comes before segment is called, so any result reported by the listener arrives
        // after the idle state is set.
        shareViewModel.trashState.setValue(IdleResult.INSTANCE);
        SubjectSegmenter segmenter = SegmentationHelper.segmenter;
        float thumbSize = shareViewModel.thumbnailCache.thumbSize;
        ShareListener shareListener = new ShareListener(shareViewModel, 0);
        CoroutineScope scope2 = this.scope;
        // Both checks fail before segmentation starts if the scope or the image is null.
        Intrinsics.checkNotNullParameter(scope2, "scope");
        Bitmap image2 = this.image;
        Intrinsics.checkNotNullParameter(image2, "image");
        SegmentationHelper.segment(scope2, image2, shareListener);
        return Unit.INSTANCE;
    }
}
