/*
 * Drives frame playback on one HandlerThread shared by every decoder. start posts work that reads
 * the canvas bounds and frame list through the subclass, then schedules renderTask, which steps to
 * the next frame, renders it into frameBuffer, reposts itself after the frame's duration minus the
 * render time, and hands the buffer to each listener. stop clears running at once and posts
 * cleanup that drops the frames, recycles cached bitmaps and closes the reader. running is
 * volatile because start and stop are called from other threads while renderTask reads it on the
 * worker.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.decode.FrameBase;
import app.io.ByteSink;
import app.locator.ServiceLocator;

import io.rewind.ReadableStream;
import io.rewind.RewindableFileInputStream;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Plays an animated image frame by frame on a shared worker thread: reads the canvas bounds and
 * frames once, then renders each frame into frameBuffer and tells the listeners, waiting each
 * frame's duration. Subclasses read one format.
 */
public abstract class AnimatedDecoderBase {
    private static HandlerThread workerThread;

    public final ServiceLocator loader;
    public final Handler workHandler;
    public final Runnable renderTask;
    /**
     * Holds FrameBase entries filled while the subclass reads the file; step casts each one.
     */
    public final List frames = new ArrayList();
    public final Set<DecoderListener> renderListeners = new HashSet<>();
    public final Map canvasCache = new WeakHashMap();
    private final Set<Bitmap> cacheBitmaps = new HashSet<>();
    public int sampleSize = 1;
    /**
     * -1 means no frame shown yet, so the first step lands on index 0.
     */
    public int frameIndex = -1;
    public Rect fullRect;
    public ByteBuffer frameBuffer;
    private ReadableStream reader;
    private int playCount;
    private volatile boolean running;

    public AnimatedDecoderBase(ServiceLocator loader, DecoderListener listener) {
        this.loader = loader;
        if (listener != null) {
            renderListeners.add(listener);
        }
        workHandler = new Handler(sharedLooperThread().getLooper());
        renderTask = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                if (canStep()) {
                    long start = SystemClock.uptimeMillis();
                    long delay = step();
                    long cost = SystemClock.uptimeMillis() - start;
                    // Reposted before listeners run, with render time taken off: a 100 ms frame
                    // that took 30 ms to render waits 70 ms, and a render slower than the frame
                    // posts with no delay.
                    workHandler.postDelayed(this, Math.max(0, delay - cost));
                    for (DecoderListener renderListener : renderListeners) {
                        renderListener.onRender(frameBuffer);
                    }
                } else {
                    stop();
                }
            }
        };
    }

    /**
     * Synchronized so concurrent first calls create only one thread, which is started once and
     * then reused by every decoder.
     */
    private static synchronized HandlerThread sharedLooperThread() {
        if (workerThread == null) {
            workerThread = new HandlerThread("FrameDecoderExecutor");
            workerThread.start();
        }
        return workerThread;
    }

    /** How often the animation plays; 0 plays forever. */
    public abstract int getLoopCount();

    public abstract ReadableStream createReader(RewindableFileInputStream stream);

    public abstract ByteSink getWriter();

    /** Reads the file's header and frames, and returns the canvas bounds. */
    public abstract Rect readCanvasBounds(ReadableStream reader);

    public abstract void release();

    /** Draws frame over the canvas kept in frameBuffer. */
    public abstract void renderFrame(FrameBase frame);

    /** The canvas bounds, read from the file on first use. */
    public Rect getFrameRect() {
        if (fullRect == null) {
            try {
                // An IOException leaves an empty Rect, so later calls don't retry the read and
                // frameBuffer is not allocated.
                initCanvasBounds(readCanvasBounds(openReader()));
            } catch (IOException e) {
                fullRect = new Rect();
            }
        }
        return fullRect;
    }

    private ReadableStream openReader() throws IOException {
        // First use opens the stream from loader; later uses rewind it so readCanvasBounds starts
        // at the beginning of the file.
        if (reader == null) {
            reader = createReader(loader.obtain());
        } else {
            reader.reset();
        }
        return reader;
    }

    private void initCanvasBounds(Rect rect) {
        fullRect = rect;
        // Four bytes per pixel of the sampled canvas plus one spare pixel: 100x100 at sampleSize 2
        // gives (10000 / 4 + 1) * 4 = 10004 bytes.
        int size = (rect.width() * rect.height() / (sampleSize * sampleSize) + 1) * 4;
        frameBuffer = ByteBuffer.allocate(size);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fullRect == null) {
                    getFrameRect();
                }
                // No frames after reading means nothing to play: running is cleared without
                // onStart, so a later start can try again.
                if (frames.isEmpty()) {
                    running = false;
                    return;
                }
                for (DecoderListener renderListener : renderListeners) {
                    renderListener.onStart();
                }
                // Removing any queued renderTask first means only one render chain runs.
                workHandler.removeCallbacks(renderTask);
                workHandler.post(renderTask);
            }
        });
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Clearing running makes any renderTask still queued or reposted return at once; the
        // cleanup below runs on the worker after the current step.
        workHandler.removeCallbacks(renderTask);
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                frames.clear();
                frameIndex = -1;
                playCount = 0;
                fullRect = null;
                for (Bitmap bitmap : cacheBitmaps) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                cacheBitmaps.clear();
                if (reader != null) {
                    reader.close();
                    reader = null;
                }
                release();
                for (DecoderListener renderListener : renderListeners) {
                    renderListener.onEnd();
                }
            }
        });
    }

    /** Goes back to the first frame and its first loop. */
    public void reset() {
        playCount = 0;
        frameIndex = -1;
    }

    /**
     * With loopCount 2 and 3 frames, playCount 0 allows every step; in the last loop (playCount 1)
     * steps go on only while frameIndex < 2, so playback ends after frame 2 of the second loop,
     * six frames in all. A loopCount of 0 or less never ends.
     */
    private boolean canStep() {
        if (!running || frames.isEmpty()) {
            return false;
        }
        int loopCount = getLoopCount();
        if (loopCount <= 0) {
            return true;
        }
        if (playCount < loopCount - 1) {
            return true;
        }
        return playCount == loopCount - 1 && frameIndex < frames.size() - 1;
    }

    /** Renders the next frame and returns how long it stays on screen. */
    private long step() {
        // Wrapping past the last frame back to 0 counts one finished loop.
        frameIndex++;
        if (frameIndex >= frames.size()) {
            frameIndex = 0;
            playCount++;
        }
        FrameBase frame = (FrameBase) frames.get(frameIndex);
        renderFrame(frame);
        return frame.frameDuration;
    }

    /** A bitmap of at least the given size, reused from the cache when one is free. */
    public Bitmap obtainBitmap(int width, int height) {
        Iterator<Bitmap> iterator = cacheBitmaps.iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = iterator.next();
            // Any cached bitmap whose allocation holds width * height * 4 bytes is taken out of
            // the cache, reshaped if its size differs, and cleared to transparent.
            int size = width * height * 4;
            if (bitmap.getAllocationByteCount() >= size) {
                iterator.remove();
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    if (width > 0 && height > 0) {
                        bitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
                    }
                }
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        // A non-positive size with no cache hit yields null rather than a bitmap.
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Gives a bitmap back to the cache. */
    public void recycleBitmap(Bitmap bitmap) {
        // Null is ignored, and a bitmap handed back twice keeps one entry.
        if (bitmap != null && !cacheBitmaps.contains(bitmap)) {
            cacheBitmaps.add(bitmap);
        }
    }

    /** Changes the sample size; frames are read again at the new size. */
    public void setSampleSize(int sampleSize, boolean restart) {
        this.sampleSize = sampleSize;
        if (fullRect != null) {
            // Reallocates frameBuffer for the new size only when the bounds are already known;
            // otherwise the next getFrameRect sizes it.
            initCanvasBounds(fullRect);
        }
        if (restart && !running) {
            start();
        }
    }
}
