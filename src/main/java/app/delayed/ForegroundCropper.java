/*
 * Runs as a coroutine body that takes the mask bitmap carried in a segmentation result and erases
 * the source pixels the mask marks. It then trims the erased copy to the box around what is left
 * and hands that image and the mask to the callback. invoke builds a fresh instance through create
 * and runs invokeSuspend once with Unit. No step suspends, so the callback runs before Unit is
 * returned. When the mask is null, the untouched source is passed on with a null mask.
 */
package app.delayed;

import android.graphics.Bitmap;

import com.bumptech.glide.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForegroundCropper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final zd.a_2 result;
    public final Bitmap source;
    public final Function2 callback;

    public ForegroundCropper(zd.a_2 segmentationResult, Bitmap bitmap, Function2 function2, Continuation continuation2) {
        super(2, continuation2);
        this.result = segmentationResult;
        this.source = bitmap;
        this.callback = function2;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        zd.a_2 segmentationResult = this.result;
        Bitmap bitmap = this.source;
        Function2 function2 = this.callback;
        return new ForegroundCropper(segmentationResult, bitmap, function2, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ForegroundCropper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        Bitmap bitmap = this.result.b;
        // Ensures the segmenter holder is initialised.
        ae.d_2 detector = SegmentationHelper.detector;
        Bitmap source = this.source;
        if (bitmap != null) {
            // Edits go to a mutable ARGB_8888 copy, so the caller's source bitmap keeps its
            // pixels.
            Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
            // Clear every source pixel that is set in the mask.
            int height2 = source.getHeight();
            for (int i = 0; i < height2; i++) {
                int width2 = source.getWidth();
                for (int i2 = 0; i2 < width2; i2++) {
                    // Per-pixel failures are swallowed. If the mask is smaller than the source,
                    // getPixel throws for coordinates outside the mask, and those source pixels
                    // stay as they are.
                    try {
                        if (bitmap.getPixel(i2, i) != 0) {
                            copy.setPixel(i2, i, 0);
                        }
                    } catch (Exception e) {
                    }
                }
            }
            Intrinsics.checkNotNull(copy);
            // Find the bounding box of the remaining non-transparent pixels.
            int width3 = copy.getWidth();
            int height3 = copy.getHeight();
            // The box starts inverted, with the minimums at the far edges and the maximums at -1,
            // so the first non-zero pixel sets all four bounds.
            int i3 = width3;
            int i4 = height3;
            int i5 = -1;
            int i6 = -1;
            for (int i7 = 0; i7 < height3; i7++) {
                for (int i8 = 0; i8 < width3; i8++) {
                    if (copy.getPixel(i8, i7) != 0) {
                        if (i8 < i3) {
                            i3 = i8;
                        }
                        if (i7 < i4) {
                            i4 = i7;
                        }
                        if (i8 > i5) {
                            i5 = i8;
                        }
                        if (i7 > i6) {
                            i6 = i7;
                        }
                    }
                }
            }
            // Bounds that are still inverted mean no non-zero pixel remained, so the full-size
            // copy is sent instead of a crop.
            if (i3 > i5 || i4 > i6) {
                Bitmap bitmap2 = copy;
                Function2 function2 = this.callback;
                function2.invoke(bitmap2, bitmap);
                return Unit.INSTANCE;
            }
            // Bounds are inclusive, hence the +1: a box from x 10 to 19 and y 5 to 9 gives a 10 by
            // 5 crop starting at (10, 5).
            Bitmap createBitmap = Bitmap.createBitmap(copy, i3, i4, (i5 - i3) + 1, (i6 - i4) + 1);
            Intrinsics.checkNotNull(createBitmap);
            source = createBitmap;
        }
        Bitmap bitmap22 = source;
        Function2 function22 = this.callback;
        function22.invoke(bitmap22, bitmap);
        return Unit.INSTANCE;
    }
}
