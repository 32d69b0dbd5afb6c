package app.profile;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.cache.key.Options;

import engine.Resource;

import java.io.IOException;
import java.util.List;

/**
 * What the animated image decoders share: the header parsers, the array pool they read headers
 * through, and the platform decode of an animated image.
 */
public final class FileMoveSession {
    public final List parsers;
    public final Object arrayPool;

    public FileMoveSession(List parsers, Object arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Decodes an animated image at the requested size through ImageDecoder. Anything but an
     * animated drawable fails with IOException.
     */
    public static Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> decoder.setTargetSize(width, height));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        return new AnimatedResource((AnimatedImageDrawable) decoded);
    }

    /** Holds a decoded animated drawable; recycling stops it. */
    static final class AnimatedResource implements Resource<Drawable> {
        private final AnimatedImageDrawable drawable;

        AnimatedResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Drawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Two ARGB_8888 frame buffers of the intrinsic size.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
        }

        @Override
        public void recycle() {
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
