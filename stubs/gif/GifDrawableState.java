// Stands for Glide's GifDrawable.GifState (glide gif internals): holds the frame loader of a GIF drawable.
package gif;

public final class GifDrawableState {
    public final GifState gifState;

    public GifDrawableState(GifState gifState) {
        this.gifState = gifState;
    }
}
