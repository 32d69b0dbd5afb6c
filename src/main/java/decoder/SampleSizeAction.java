package decoder;

/**
 * Sets the decoder's sample size on its worker thread, playing on if it was playing.
 */
public final class SampleSizeAction implements Runnable {
    public final AnimatedDecoderBase decoder;
    public final int sampleSize;
    public final boolean running;

    public SampleSizeAction(AnimatedDecoderBase decoder, int sampleSize, boolean running) {
        this.decoder = decoder;
        this.sampleSize = sampleSize;
        this.running = running;
    }

    @Override
    public void run() {
        decoder.setSampleSize(sampleSize, running);
    }
}
