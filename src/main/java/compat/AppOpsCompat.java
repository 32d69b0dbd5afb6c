/*
 * Thin wrappers over AppOpsManager and Context for app-op checks, where the check tolerates a
 * missing manager.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op checks for API 29 and up.
 */
public final class AppOpsCompat {
    private AppOpsCompat() {
    }

    public static AppOpsManager getSystemService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        // With no manager the result is 1, AppOpsManager's MODE_IGNORED, so a missing service
        // reads as the op not being allowed.
        return appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
