package decoder;

/**
 * Adds (action 0) or removes (any other action) a listener of the decoder, on its worker thread.
 */
public final class ListenerAction implements Runnable {
    public final AnimatedDecoderBase decoder;
    public final DecoderListener listener;
    public final int action;

    public ListenerAction(AnimatedDecoderBase decoder, DecoderListener listener, int action) {
        this.decoder = decoder;
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            decoder.renderListeners.add(listener);
        } else {
            decoder.renderListeners.remove(listener);
        }
    }
}
