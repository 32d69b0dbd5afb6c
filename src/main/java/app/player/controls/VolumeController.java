/*
 * Keeps the music-stream volume as a float that may go above the device maximum. Values up to the
 * maximum are written to the AudioManager stream with the enhancer off. Values above it enable the
 * LoudnessEnhancer, assigned from outside, with a gain that grows with the excess.
 */
package app.player.controls;

import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;

import com.bumptech.glide.c_2;

// Volume above the stream maximum is produced with the LoudnessEnhancer gain
public final class VolumeController {

    public final AudioManager audioManager;
    public LoudnessEnhancer loudnessEnhancer;
    public float volume;

    public VolumeController(AudioManager audioManager) {
        this.audioManager = audioManager;
        // Stream type 3 is AudioManager.STREAM_MUSIC; the field starts at its current level.
        this.volume = audioManager.getStreamVolume(3);
    }

    public final int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(3);
    }

    public final void setVolume(float f) {
        int maxVolume = getMaxVolume();
        LoudnessEnhancer loudnessEnhancer = this.loudnessEnhancer;
        // The third argument is twice the maximum only when an enhancer is set.
        this.volume = c_2.j(f, 0.0f, loudnessEnhancer != null ? maxVolume * 2 : maxVolume);
        if (this.volume <= getMaxVolume()) {
            AudioEffect loudnessEnhancer2 = this.loudnessEnhancer;
            if (loudnessEnhancer2 != null) {
                loudnessEnhancer2.setEnabled(false);
            }
            AudioManager audioManager = this.audioManager;
            // The cast truncates, so 7.8 sets level 7; flag 1 (FLAG_SHOW_UI) is passed only when a
            // wired headset is on.
            audioManager.setStreamVolume(3, (int) this.volume, !audioManager.isWiredHeadsetOn() ? 0 : 1);
        } else {
            try {
                AudioEffect loudnessEnhancer3 = this.loudnessEnhancer;
                if (loudnessEnhancer3 != null) {
                    loudnessEnhancer3.setEnabled(true);
                }
                LoudnessEnhancer loudnessEnhancer4 = this.loudnessEnhancer;
                if (loudnessEnhancer4 != null) {
                    // Gain is in millibels and 2000 / max is integer division: a max of 15 gives
                    // 133, and volume 22.5 gives 7.5 x 133 = 997.5, set as 997.
                    loudnessEnhancer4.setTargetGain((int) ((this.volume - getMaxVolume()) * (2000 / getMaxVolume())));
                }
            } catch (Exception e) {
                // Failures are only printed; the volume field has already been updated.
                e.printStackTrace();
            }
        }
    }
}
