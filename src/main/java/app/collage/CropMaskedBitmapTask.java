/*
 * Cuts the area enclosed by the brush stroke out of the editor's current image and passes the
 * result to a CropMaskedBitmapListener. The image is first scaled to the brush view's size so that
 * the path's coordinates line up with its pixels. One bitmap then gets the path filled over the
 * image, and a second keeps only the image pixels inside the path, cropped to the path's bounds.
 * The listener receives both bitmaps with the bounds, or three nulls when the bounds are empty.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.photo.brush.BrushController;
import app.photo.brush.BrushView;
import app.state.IdleResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CropMaskedBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final PhotoEditorView photoEditorView;
    public final BrushController brushController;
    public final CoroutineScope scope;

    public CropMaskedBitmapTask(ShareViewModel viewModel2, PhotoEditorView photoEditorView2, BrushController brushController2, CoroutineScope scope2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.photoEditorView = photoEditorView2;
        this.brushController = brushController2;
        this.scope = scope2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CropMaskedBitmapTask(this.viewModel, this.photoEditorView, this.brushController, this.scope, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CropMaskedBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        shareViewModel.trashState.setValue(IdleResult.INSTANCE);
        PhotoEditorView photoEditorView2 = this.photoEditorView;
        Bitmap currentBitmap = photoEditorView2.getCurrentBitmap();
        Intrinsics.checkNotNullExpressionValue(currentBitmap, "getCurrentBitmap(...)");
        // Scaling to the brush view's width and height maps the path's view coordinates one to one
        // onto bitmap pixels.
        Bitmap bitmap = Bitmap.createScaledBitmap(currentBitmap, photoEditorView2.getBrushDrawingView().getWidth(), photoEditorView2.getBrushDrawingView().getHeight(), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
        // The listener gets the view model and the scope captured at construction, not the scope
        // handed to invoke.
        CropMaskedBitmapListener cropMaskedBitmapListener = new CropMaskedBitmapListener(shareViewModel, this.scope);
        BrushController brushController2 = this.brushController;
        brushController2.getClass();
        BrushView brushView = brushController2.brushDrawingView;
        brushView.getClass();
        // First output is a copy of the scaled image in the same config, with the path filled over
        // it using paint2.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.FILL);
        Path path2 = brushView.drawingPath;
        canvas.drawPath(path2, paint2);
        // Second output starts as a transparent ARGB_8888 bitmap and the path is filled into it as
        // an alpha mask. Drawing the image with SRC_IN then keeps image pixels only where the mask
        // has alpha, so the edges stay anti-aliased.
        Bitmap createBitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
        Canvas canvas2 = new Canvas(createBitmap2);
        canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas2.drawPath(path2, paint2);
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas2.drawBitmap(bitmap, 0.0f, 0.0f, paint3);
        RectF rectF = new RectF();
        // With exact set to true, the bounds follow the path's real extent; an empty path gives a
        // zero-size rectangle.
        path2.computeBounds(rectF, true);
        // Crop the masked bitmap to the path bounds, clamped to the bitmap size
        int width = (int) rectF.width();
        int width2 = bitmap.getWidth();
        if (width > width2) {
            width = width2;
        }
        int height = (int) rectF.height();
        int height2 = bitmap.getHeight();
        int i = 0;
        if (height > height2) {
            height = height2;
        }
        Bitmap bitmap2 = null;
        // A zero or negative size after the first clamps, such as from an empty path, skips the
        // crop and leaves bitmap2 null.
        if (width > 0 && height > 0) {
            // Example: a 500x400 image with bounds left -20, top 300, width 100 and height 150
            // keeps width 100 and cuts height to 400-300=100. The left edge moves to 0, so a
            // 100x100 area is cropped from (0,300).
            int width3 = (int) rectF.left;
            int width4 = createBitmap2.getWidth() - width3;
            if (width > width4) {
                width = width4;
            }
            int height3 = (int) rectF.top;
            int height4 = createBitmap2.getHeight() - height3;
            if (height > height4) {
                height = height4;
            }
            int i2 = (int) rectF.left;
            if (i2 < 0) {
                i2 = 0;
            }
            int i3 = (int) rectF.top;
            if (i3 >= 0) {
                i = i3;
            }
            bitmap2 = Bitmap.createBitmap(createBitmap2, i2, i, width, height);
        }
        Unit unit = Unit.INSTANCE;
        if (bitmap2 != null) {
            // The listener is called on both paths: with the filled copy, the cut-out and the
            // bounds, or with all three arguments null.
            cropMaskedBitmapListener.invoke(createBitmap, bitmap2, rectF);
        } else {
            cropMaskedBitmapListener.invoke(null, null, null);
        }
        return unit;
    }
}
