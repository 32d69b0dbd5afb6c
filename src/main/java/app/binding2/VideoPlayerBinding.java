/*
 * Holds the video player screen's root FrameLayout, the media3 PlayerView and three overlay
 * groups. The brightness and volume groups are each a LinearLayout with a ProgressBar and a
 * TextView. The info group is a LinearLayout with two MaterialTextViews. After the root, the
 * constructor takes the other ten views in alphabetical order of name and stores each once.
 * getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_video_player: the player and the brightness, volume and info overlays.
 */
public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout brightnessGestureLayout;

    /**
     * brightnessProgress and volumeProgress share the ProgressBar type, and the two text fields
     * share TextView. Passing brightness views in volume slots, or the reverse, still compiles, so
     * the argument order must match the parameter list.
     */
    @NonNull
    public final ProgressBar brightnessProgress;

    @NonNull
    public final TextView brightnessText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final MaterialTextView infoSubtext;

    @NonNull
    public final MaterialTextView infoText;

    /**
     * The only media view here; the binding stores it but attaches no player to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LinearLayout volumeGestureLayout;

    @NonNull
    public final ProgressBar volumeProgress;

    @NonNull
    public final TextView volumeText;

    public VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout brightnessGestureLayout,
            @NonNull ProgressBar brightnessProgress, @NonNull TextView brightnessText,
            @NonNull LinearLayout infoLayout, @NonNull MaterialTextView infoSubtext,
            @NonNull MaterialTextView infoText, @NonNull PlayerView playerView,
            @NonNull LinearLayout volumeGestureLayout, @NonNull ProgressBar volumeProgress,
            @NonNull TextView volumeText) {
        this.rootView = rootView;
        this.brightnessGestureLayout = brightnessGestureLayout;
        this.brightnessProgress = brightnessProgress;
        this.brightnessText = brightnessText;
        this.infoLayout = infoLayout;
        this.infoSubtext = infoSubtext;
        this.infoText = infoText;
        this.playerView = playerView;
        this.volumeGestureLayout = volumeGestureLayout;
        this.volumeProgress = volumeProgress;
        this.volumeText = volumeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
