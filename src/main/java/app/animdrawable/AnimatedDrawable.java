/*
 * Shows animated frames from a decoder that the constructor picks, drawing the current frame
 * bitmap through a scale matrix with a shared paint. setBounds works out a power-of-two sample
 * size. When the size changes, it posts the change to the decoder's work handler and allocates a
 * new frame bitmap. Visibility changes and the Animatable calls go through startAnimation and
 * stopAnimation, which post a ListenerAction for this drawable and then start or stop the decoder.
 * Besides the host callback, other callbacks are held as weak references in callbacks, and each
 * invalidation is forwarded to them too.
 */
package app.animdrawable;

import app.webp.AnimatedWebpDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import framedecoder.FrameSequenceDecoder;

import handler.MessageHandler;
import handler.TaskRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import app.locator.ServiceLocator;

import decoder.AnimatedDecoderBase;
import decoder.DecoderAction;
import decoder.DecoderListener;
import decoder.ListenerAction;
import decoder.SampleSizeAction;

public abstract class AnimatedDrawable extends Drawable implements Animatable, DecoderListener {
    public final AnimatedDecoderBase decoder;
    public final boolean autoStart = true;
    public final MessageHandler mainHandler;
    public final TaskRunnable stopHandler;
    public final HashSet pending;
    public final PaintFlagsDrawFilter drawFilter;
    public final Matrix matrix;
    public Bitmap frame;
    public final HashSet callbacks;
    public final Paint paint;

    public AnimatedDrawable(ServiceLocator locator) {
        this.paint = new Paint();
        // Clears no flags and sets 3, which is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so the
        // scaled frame is smoothed when drawn.
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.matrix = new Matrix();
        this.pending = new HashSet();
        this.mainHandler = new MessageHandler(this, Looper.getMainLooper(), 5);
        this.stopHandler = new TaskRunnable(this, 17);
        this.callbacks = new HashSet();
        this.paint.setAntiAlias(true);
        // The cast requires every subclass to be a TextItemWrapper: its index 0 selects
        // FrameSequenceDecoder, and any other value selects AnimatedWebpDecoder.
        app.ui.text.TextItemWrapper wrapper = (app.ui.text.TextItemWrapper) this;
        switch (wrapper.index) {
            case 0:
                this.decoder = new FrameSequenceDecoder(locator, wrapper);
                break;
            default:
                this.decoder = new AnimatedWebpDecoder(locator, wrapper);
                break;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.frame;
        // Draws nothing until setBounds has allocated a frame, or once that bitmap is recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.setDrawFilter(this.drawFilter);
        canvas.drawBitmap(this.frame, this.matrix, this.paint);
    }

    @Override
    public final Drawable.Callback getCallback() {
        return super.getCallback();
    }

    @Override
    public final int getIntrinsicHeight() {
        int i = 0;
        try {
            // Falls back to 0 when the decoder throws while reporting its frame rectangle;
            // getIntrinsicWidth does the same.
            return this.decoder.getFrameRect().height();
        } catch (Exception unused) {
            return i;
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        int i = 0;
        try {
            return this.decoder.getFrameRect().width();
        } catch (Exception unused) {
            return i;
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since frames may have transparent pixels.
        return -3;
    }

    @Override
    public final void invalidateSelf() {
        super.invalidateSelf();
        // Iterates over a copy so that callbacks can change the set while being notified; the host
        // callback is skipped because super.invalidateSelf already notified it.
        for (WeakReference ref : new HashSet<WeakReference>(this.callbacks)) {
            Drawable.Callback callback = (Drawable.Callback) ref.get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override
    public final boolean isRunning() {
        return this.decoder.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        int width = getBounds().width();
        int height = getBounds().height();
        AnimatedDecoderBase limit = this.decoder;
        int needsBitmap = 1;
        int sampleSize = 1;
        // Zero-sized bounds keep sampleSize 1. Example: an 800x600 frame in 200x150 bounds gives
        // ratios 4 and 4, so sampleSize doubles 1, 2, 4 and stops because 8 > 4; in 300x300 bounds
        // the ratios are 2 and 2, so it stays at 2.
        if (width != 0 && height != 0) {
            // largest power of two not above the downscale ratio
            for (int min = Math.min(limit.getFrameRect().width() / width, limit.getFrameRect().height() / height); sampleSize * 2 <= min; sampleSize *= 2) {
            }
        }
        if (sampleSize == limit.sampleSize) {
            needsBitmap = 0;
        } else {
            boolean running = limit.isRunning();
            // Drops any queued render before the sample-size change, and passes whether the
            // decoder was running so the action can take that into account.
            limit.workHandler.removeCallbacks(limit.renderTask);
            limit.workHandler.post(new SampleSizeAction(limit, sampleSize, running));
        }
        float f = 1.0f;
        // Scale is bounds size times the decoder's current sampleSize over frame size. For
        // example, 200 * 4 / 800 = 0.25 times 4, which is 1.0 per axis, so the downsampled bitmap
        // fills the bounds.
        this.matrix.setScale((getBounds().width() * f * limit.sampleSize) / limit.getFrameRect().width(), (getBounds().height() * f * limit.sampleSize) / limit.getFrameRect().height());
        if (needsBitmap != 0) {
            // A new bitmap is allocated only when the sample size differed, sized to the frame
            // divided by the decoder's sampleSize.
            this.frame = Bitmap.createBitmap(limit.getFrameRect().width() / limit.sampleSize, limit.getFrameRect().height() / limit.sampleSize, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        ArrayList arrayList = new ArrayList();
        Drawable.Callback callback = super.getCallback();
        boolean found = false;
        // One pass drops cleared weak references, notes whether the host callback is already
        // registered, and invalidates every other live callback.
        for (WeakReference weakReference : new HashSet<WeakReference>(this.callbacks)) {
            Drawable.Callback callback2 = (Drawable.Callback) weakReference.get();
            if (callback2 == null) {
                arrayList.add(weakReference);
            } else if (callback2 == callback) {
                found = true;
            } else {
                callback2.invalidateDrawable(this);
            }
        }
        for (Object item : arrayList) {
            this.callbacks.remove(item);
        }
        if (!found) {
            // Registers the current host so later invalidateSelf calls reach this view as well as
            // earlier ones.
            this.callbacks.add(new WeakReference(callback));
        }
        // autoStart is always true, so visibility alone drives the animation: shown starts it if
        // idle, hidden stops it if running.
        if (this.autoStart) {
            boolean running = isRunning();
            if (visible) {
                if (!running) {
                    startAnimation();
                }
            } else if (running) {
                stopAnimation();
            }
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public final void start() {
        AnimatedDecoderBase animatedDecoderBase = this.decoder;
        // A running decoder is stopped before the mode-4 DecoderAction is queued, and the
        // animation then starts from there.
        if (animatedDecoderBase.isRunning()) {
            animatedDecoderBase.stop();
        }
        animatedDecoderBase.workHandler.post(new DecoderAction(animatedDecoderBase, 4));
        startAnimation();
    }

    public final void startAnimation() {
        AnimatedDecoderBase animatedDecoderBase = this.decoder;
        // The listener action goes on the work handler before start, so it is queued ahead of any
        // work the start posts there; stopAnimation posts the same action with mode 1.
        animatedDecoderBase.workHandler.post(new ListenerAction(animatedDecoderBase, this, 0));
        if (this.autoStart || !animatedDecoderBase.isRunning()) {
            animatedDecoderBase.start();
        }
    }

    @Override
    public final void stop() {
        stopAnimation();
    }

    public final void stopAnimation() {
        AnimatedDecoderBase animatedDecoderBase = this.decoder;
        animatedDecoderBase.workHandler.post(new ListenerAction(animatedDecoderBase, this, 1));
        if (this.autoStart) {
            animatedDecoderBase.stop();
        } else {
            animatedDecoderBase.workHandler.post(new DecoderAction(animatedDecoderBase, 1));
        }
    }
}
