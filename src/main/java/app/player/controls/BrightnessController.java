package app.player.controls;

import android.provider.Settings;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a brightness level on the 0..1 scale, seeded from the window or the system setting.
 */
public final class BrightnessController {

    public final VideoPlayerActivity activity;
    public final float maxBrightness;
    public float brightness;

    public BrightnessController(VideoPlayerActivity activity) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;

            // Get the current screen brightness using the activity's window
            float currentBrightness = activity.getWindow().getAttributes().screenBrightness;

            // Check if the brightness is valid, else fallback to system brightness
            if (!(currentBrightness >= 0.0f && currentBrightness <= 1.0f)) {
                // Window brightness outside 0..1 (such as -1, meaning no override) falls back to
                // the 0..255 system value, so 128 gives about 0.50.
                currentBrightness = Settings.System.getFloat(activity.getContentResolver(), "screen_brightness") / 255;
            }

            // Set the initial brightness to the current value
            this.brightness = currentBrightness;
            this.maxBrightness = 1.0f; // Normalized value: 1.0 is maximum brightness
        } catch (Throwable th) {
            // Settings.SettingNotFoundException, thrown when the setting is missing, escapes
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. Settings.SettingNotFoundException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so any Throwable is thrown as is.
        throw (T) thrown;
    }
}
