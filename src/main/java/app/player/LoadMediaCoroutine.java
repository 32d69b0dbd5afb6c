/*
 * Kotlin suspend-lambda body that refreshes the on-screen title and, when given a MediaItem, loads
 * it into the activity's ExoPlayer and then records the pending Media as the activity's current
 * media. invoke follows the coroutine protocol: it builds a fresh instance bound to the
 * continuation through create and runs invokeSuspend once. The body never suspends and returns
 * Unit directly.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.media.Media;

import kotlin.jvm.functions.Function2;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class LoadMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerActivity activity;
    public final MediaItem mediaItem;

    /**
     * Assigned to the activity only after its item has been handed to the player; when mediaItem
     * is null it is never applied.
     */
    public final Media pendingMedia;

    public LoadMediaCoroutine(VideoPlayerActivity videoPlayerActivity, MediaItem mediaItem, Media media, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = videoPlayerActivity;
        this.mediaItem = mediaItem;
        this.pendingMedia = media;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadMediaCoroutine(this.activity, this.mediaItem, this.pendingMedia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMediaCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // The title view may be absent from the layout, and the text comes from the activity's
        // media field as it stands before this load replaces it.
        TextView textView = (AppCompatTextView) videoPlayerActivity.getBinding().rootView.findViewById(R.id.txtVideoTitle);
        if (textView != null) {
            Media media = videoPlayerActivity.media;
            textView.setText(media != null ? media.title : null);
        }
        MediaItem item = this.mediaItem;
        if (item != null) {
            ExoPlayer currentPlayer = videoPlayerActivity.player;
            if (currentPlayer == null) {
                // player is a Kotlin lateinit property, so reaching here before it is set throws.
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET, which starts the item at its default
            // position.
            currentPlayer.setMediaItem(item, -9223372036854775807L);
            // prepare() starts playback by itself only when the activity's playWhenReady flag is
            // true.
            currentPlayer.setPlayWhenReady(videoPlayerActivity.playWhenReady);
            currentPlayer.prepare();
            videoPlayerActivity.media = this.pendingMedia;
        }
        return kotlin.Unit.INSTANCE;
    }
}
