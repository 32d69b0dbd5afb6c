/*
 * Coroutine body that puts a filtered bitmap into the filter dialog's imgSelection view and then
 * calls setLoading(false), undoing the touch block that ShowLoadingAction sets. It can run through
 * create and invoke, or directly through run. Because it touches views, it must run on the main
 * thread.
 */
package app.filter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.binding2.ItemImageGridBinding;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that shows the filtered bitmap and hides the loading overlay.
 */
public final class SetPreviewBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterDialogFragment fragment;
    public final Bitmap bitmap;

    public SetPreviewBitmapAction(FilterDialogFragment fragment, Bitmap bitmap2, Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus a Continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.bitmap = bitmap2;
    }

    public SetPreviewBitmapAction(FilterDialogFragment fragment, Bitmap bitmap2) {
        this(fragment, bitmap2, null);
    }

    /** Runs the step at once on the calling thread. */
    public final Object run() {
        // Skips create, so it runs on this instance with the continuation it was built with, which
        // is null for the two-argument constructor.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterDialogFragment fragment = this.fragment;
        Bitmap bitmap2 = this.bitmap;
        // Copies the captured fragment and bitmap into a fresh instance bound to the new
        // continuation.
        return new SetPreviewBitmapAction(fragment, bitmap2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreviewBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        FilterDialogFragment fragment = this.fragment;
        ItemImageGridBinding binding = fragment.binding;
        if (binding != null) {
            ImageView imageView = binding.imgSelection;
            if (imageView != null) {
                imageView.setImageBitmap(this.bitmap);
            }
        }
        // Runs even when the binding or view is null, so the activity window is made touchable
        // again in every case.
        fragment.setLoading(false);
        return Unit.INSTANCE;
    }
}
