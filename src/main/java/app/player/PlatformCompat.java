/*
 * Static wrappers around Android platform APIs for image decoding, stream volume, precomputed text
 * and display cutouts; most pass a fixed platform constant, named in the comment above each one.
 * Every API touched here was added in Android 9 (API 28), so callers must only reach these methods
 * on that level or newer.
 */
package app.player;

import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformCompat {
    // 1 = ImageDecoder.ALLOCATOR_SOFTWARE
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    // 0 = ImageDecoder.MEMORY_POLICY_LOW_RAM
    public static void useDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    // 3 = AudioManager.STREAM_MUSIC
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    /**
     * Returns the builder unbuilt; build() must still be called on it to get the Params.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    // 3 = ImageDecoder.ALLOCATOR_HARDWARE
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void getSafeBottomInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    /**
     * The mode is stored as given, with no check against the platform's defined cutout modes.
     */
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
