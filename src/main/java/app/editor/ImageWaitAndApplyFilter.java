/*
 * Asks the editor view for a bitmap and waits for the callback to deliver it. It then makes that
 * bitmap the new image source and clears the filter effect, so the returned bitmap replaces the
 * source with no filter set on top.
 */
package app.editor;

import android.graphics.Bitmap;

import app.editor2.BitmapHolderCallback;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class ImageWaitAndApplyFilter extends ze.i_2 implements gf.p_2 {

    public final EditImageActivity activity;


    public ImageWaitAndApplyFilter(EditImageActivity editImageActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ImageWaitAndApplyFilter(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageWaitAndApplyFilter) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // A one-element array gives the callback a slot to write into that this method can poll.
        final Bitmap[] bitmapArr = new Bitmap[1];
        this.activity.getBinding().photoEditorView.requestBitmap(new BitmapHolderCallback(bitmapArr, 5));
        // Block until the callback has stored the bitmap
        while (bitmapArr[0] == null) {
            try {
                // Polls every 100 ms, so the wait ends within about 100 ms after the callback
                // stores a non-null bitmap. An interrupt is printed and the polling goes on.
                Thread.sleep(100L);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        EditImageActivity editImageActivity = this.activity;
        editImageActivity.getBinding().photoEditorView.setImageSource(bitmapArr[0]);
        // The filter is cleared only after the new source is in place.
        editImageActivity.getBinding().photoEditorView.setFilterEffect("");
        return kotlin.Unit.INSTANCE;
    }
}
