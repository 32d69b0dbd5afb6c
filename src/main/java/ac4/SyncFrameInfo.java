package ac4;

/**
 * The fields read from an AC-4 sync frame header. media3's Ac4Util.SyncFrameInfo has a private
 * constructor, so parseAc4Header returns this holder.
 */
public final class SyncFrameInfo {
    public final int bitstreamVersion;
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public SyncFrameInfo(int bitstreamVersion, int sampleRate, int frameSize, int sampleCount) {
        this.bitstreamVersion = bitstreamVersion;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
