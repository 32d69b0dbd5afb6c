// Stands for media3's PlaybackInfo (androidx media3 exoplayer internal): the playback state.
package media;

public final class PlaybackInfo {
    public final int state;

    public PlaybackInfo(int state) {
        this.state = state;
    }
}
