/*
 * The preferences instance is resolved once, when the class is first initialized, from the
 * application context of GalleryApp.instance, so that instance has to exist before any accessor is
 * used. Getters read one key and fall back to false or 0. Setters write one key and commit it with
 * apply, which updates the in-memory values at once and writes to disk in the background.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melvalio.gallery.GalleryApp;

import app.sort.SortField;

/**
 * Stores user settings in the default SharedPreferences.
 */
public abstract class SettingsStore {

    /**
     * Shared by every accessor. It is set only in the static block, so it cannot be replaced after
     * the class loads.
     */
    public static final SharedPreferences preferences;

    static {
        Context context  = GalleryApp.instance;
        // A null GalleryApp.instance makes the static initializer throw, and any later use of the
        // class then fails with NoClassDefFoundError.
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }


    public static boolean isImageViewerEnabled() {
        // Returns false until setImageViewerEnabled has stored a value.
        return preferences.getBoolean("image_viewer_int", false);
    }

    public static void setImageViewerEnabled(final boolean enabled) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("image_viewer_int", enabled);
        // Because apply updates memory right away, isImageViewerEnabled sees the new value
        // straight after this call.
        editor.apply();
    }

    public static boolean isConsentDone() {
        return preferences.getBoolean("is_consent_done", false);
    }

    public static void setConsentDone(final boolean isDone) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_consent_done", isDone);
        editor.apply();
    }

    public static void setLockType(int lockType) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("lock_type", lockType);
        editor.apply();
    }

    public static int getAlbumSortOrder() {
        SortField option = SortField.SORT_ORDER_ASCENDING;
        // Returns 0 when no album sort order has been saved.
        return preferences.getInt("album_sort_order", 0);
    }

    public static void setAlbumSortOrder(int sortOrder) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("album_sort_order", sortOrder);
        editor.apply();
    }

    /**
     * Stored under its own key, separate from the sort order, so the field and the direction
     * change independently.
     */
    public static void setAlbumSortBy(int sortBy) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("album_sort_by", sortBy);
        editor.apply();
    }

    public static int getPhotoSortOrder() {
        SortField option = SortField.SORT_ORDER_ASCENDING;
        // Returns 0 when no photo sort order has been saved.
        return preferences.getInt("photo_sort_order", 0);
    }

    public static void setPhotoSortOrder(int sortOrder) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("photo_sort_order", sortOrder);
        editor.apply();
    }

    /**
     * Kept apart from photo_sort_order; each setter writes only its own key.
     */
    public static void setPhotoSortBy(int sortBy) {
        SharedPreferences prefs = preferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("photo_sort_by", sortBy);
        editor.apply();
    }
}
