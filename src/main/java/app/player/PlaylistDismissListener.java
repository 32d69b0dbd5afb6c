/*
 * Runs when the dialog it is attached to is dismissed, which PlayerEventListener does for its
 * playback-error dialog. It loads the item after the current one through the activity's
 * loadSubtitles, or finishes the activity when none is left. Unlike the ended-state path in
 * PlayerEventListener, it calls finish() rather than onBackPressed() and does not touch isSeeking.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import app.media.Media;

import app.playlist.PlaylistManager;

import java.util.List;

public final class PlaylistDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity activity;

    public PlaylistDismissListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoPlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PlaylistManager playlistManager = this$0.playlistManager;
        if (playlistManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistManager");
            throw null;
        }
        // Play the next item if there is one, otherwise close the player
        if (playlistManager.currentIndex() + 1 < ((List) playlistManager.items).size()) {
            PlaylistManager playlistManager2 = this$0.playlistManager;
            if (playlistManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistManager");
                throw null;
            }
            // Example: at index 0 of 2 items, 1 < 2 holds and item 1 is loaded; at index 1, 2 < 2
            // fails and the activity finishes. A null entry throws.
            Media nextMedia = (Media) ve.l_2.r1(playlistManager2.currentIndex() + 1, (List) playlistManager2.items);
            Intrinsics.checkNotNull(nextMedia);
            this$0.loadSubtitles(nextMedia);
        } else {
            this$0.finish();
        }
    }
}
