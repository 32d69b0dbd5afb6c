/*
 * Keeps the photo in three bitmap states: the source as loaded, the full-strength filtered result,
 * and the current image that is shown and handed out, which may be a blend of the other two.
 * setImageSource must come first, because the filter and intensity calls do nothing while there is
 * no source. A filter config is run through CGEImageHandler on the source. setFilterIntensity then
 * lays that result over the source at a chosen opacity. The image, GL surface and brush layers are
 * child views stacked in the order they are added.
 */
package com.melvalio.photoeditortest.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.view.ImageGLSurfaceView;

import app.output.BitmapResultCallback;
import app.photo.brush.BrushView;
import app.sticker.StickerView;

/**
 * The editor's canvas: the photo, a filter layer over it, the drawing layer and the stickers on
 * top. Filters go through the filter engine stand-in, which passes the image through.
 */
public class PhotoEditorView extends StickerView {
    private final ImageView imageView;
    private final ImageGLSurfaceView glSurfaceView;
    private final BrushView brushDrawingView;
    private Bitmap sourceBitmap;
    private Bitmap currentBitmap;
    private Bitmap filteredBitmap;
    private boolean zoomEnabled;
    private boolean renderEnabled = true;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        glSurfaceView = new ImageGLSurfaceView(context);
        brushDrawingView = new BrushView(context);
        // Each child fills the view, and later children draw above earlier ones, so the brush
        // layer sits over the GL surface and the image; each later child gets its own copy of the
        // params.
        LayoutParams full = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(imageView, full);
        addView(glSurfaceView, new LayoutParams(full));
        addView(brushDrawingView, new LayoutParams(full));
    }

    public void setImageSource(Bitmap bitmap) {
        // All three states start as the same bitmap, so an intensity change before any filter
        // blends the source over itself.
        sourceBitmap = bitmap;
        currentBitmap = bitmap;
        filteredBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        brushDrawingView.setCurrentBitmap(bitmap);
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public BrushView getBrushDrawingView() {
        return brushDrawingView;
    }

    /** Shows or hides the edit and close icons of the selected sticker. */
    public void setEditCloseIcon(boolean show) {
        handleEnabled = show;
        invalidate();
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setRenderEnabled(boolean enabled) {
        this.renderEnabled = enabled;
    }

    /** Applies a filter config to the source image; an empty config shows the source again. */
    public void setFilterEffect(String config) {
        if (sourceBitmap == null) {
            return;
        }
        if (config == null || config.isEmpty()) {
            currentBitmap = sourceBitmap;
        } else {
            // A new handler is made for each call and released once its result is taken; the
            // filter always runs on the source, so successive filters replace each other instead
            // of stacking.
            CGEImageHandler handler = new CGEImageHandler();
            handler.initWithBitmap(sourceBitmap);
            handler.setFilterWithConfig(config);
            handler.processFilters();
            currentBitmap = handler.getResultBitmap();
            handler.release();
        }
        // Keeping the full-strength result lets later intensity changes blend from it rather than
        // from an already blended bitmap.
        filteredBitmap = currentBitmap;
        imageView.setImageBitmap(currentBitmap);
    }

    public void setFilterIntensity(float intensity) {
        if (sourceBitmap == null || filteredBitmap == null) {
            return;
        }
        // A mutable ARGB_8888 copy of the source serves as the base, so the source bitmap itself
        // is never drawn on.
        Bitmap blended = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Intensity is clamped to 0..1 and scaled to an alpha of 0..255: 0.5 gives round(127.5) =
        // 128, 1.5 gives 255 and -1 gives 0; at 0 the result matches the source, at 1 the filtered
        // image.
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, intensity))));
        // The filtered bitmap is drawn at the origin without scaling.
        new Canvas(blended).drawBitmap(filteredBitmap, 0f, 0f, paint);
        currentBitmap = blended;
        imageView.setImageBitmap(blended);
    }

    /** Drops the filter and the drawing, keeping the image. */
    public void resetView() {
        // With no source loaded, only the drawing is cleared.
        if (sourceBitmap != null) {
            currentBitmap = sourceBitmap;
            filteredBitmap = sourceBitmap;
            imageView.setImageBitmap(sourceBitmap);
        }
        // The brush view's path list is cleared directly, then the view is redrawn so the strokes
        // leave the screen.
        brushDrawingView.drawnPaths.clear();
        brushDrawingView.invalidate();
    }

    /** Hands on the current image, without the stickers and drawing. */
    public void requestBitmap(BitmapResultCallback callback) {
        callback.onBitmapReady(currentBitmap);
    }

    /** Hands on what the view shows: image, drawing and stickers, at the view's size. */
    public void captureBitmap(BitmapResultCallback callback) {
        // Before layout the view has no size, so the current image is handed on instead of an
        // empty capture.
        if (getWidth() <= 0 || getHeight() <= 0) {
            callback.onBitmapReady(currentBitmap);
            return;
        }
        hideSelection(false);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the view and all its children into the bitmap, so the capture has the view's
        // pixel size rather than the photo's.
        draw(new Canvas(bitmap));
        callback.onBitmapReady(bitmap);
    }

    public void captureBitmap(BitmapResultCallback callback, boolean withStickers) {
        if (withStickers) {
            captureBitmap(callback);
        } else {
            requestBitmap(callback);
        }
    }
}
