package decoder;

/**
 * A step run on the decoder's worker thread: code 1 stops playback, code 4 goes back to the first
 * frame; other codes do nothing.
 */
public final class DecoderAction implements Runnable {
    public final AnimatedDecoderBase decoder;
    public final int code;

    public DecoderAction(AnimatedDecoderBase decoder, int code) {
        this.decoder = decoder;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 1:
                decoder.stop();
                return;
            case 4:
                decoder.reset();
                return;
            default:
        }
    }
}
