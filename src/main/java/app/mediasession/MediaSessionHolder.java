package app.mediasession;

/**
 * Holds a media session's controller; TaskRunnable case 0 releases it.
 */
public final class MediaSessionHolder {
    public Object controller;
}
