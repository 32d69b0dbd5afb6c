/*
 * Gathers the context, ActivityManager and display metrics used for memory sizing, and sets
 * memoryMultiplier to 0 on low-RAM devices instead of the default 1.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import display.ScreenSizer;

public final class MemorySizeCalculator {
    public final Context context;
    public final ActivityManager activityManager;

    public final ScreenSizer screenSizer;
    public float memoryMultiplier = 1f;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenSizer = new ScreenSizer(metrics, 20);
        // The check runs once at construction, so the multiplier keeps that value.
        if (activityManager.isLowRamDevice()) memoryMultiplier = 0f;
    }
}
