/*
 * Robolectric tests of the path from launch to home: which screen shows after a fixed wait, what
 * is written to preferences, and how the consent step, storage permission, backup restore, ads and
 * bottom tabs behave. Most tests call ProgramStart.prepareDevice first, then either launch (which
 * opens the splash) or startAtHome, and read the current screen with ProgramStart.label. Storage
 * access is granted with grantStorage only where the start should get past the splash.
 * routeAfterStart sets or removes premium_show_time after launch but before the wait, so the value
 * is already in place when the splash routes onward.
 */
package com.melvalio.gallery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.databinding.FragmentSplashBinding;
import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.fragment.splash.SplashFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.support.SettingsStore;

import start.ProgramStart;

/**
 * The start's jobs (J1 launch, J2 consent, J3 storage access, J4/J9 media listed, J5 restore, J6 routing, J7 splash
 * interstitial, J8 app-open ad, J55 banner, J58 exit, J59 tabs) and J43's GIF list, each through MainActivity started as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 3600000L;

    // The program's own preferences: SettingsStore keeps them in a static field across tests.
    private static SharedPreferences prefs() {
        return SettingsStore.preferences;
    }

    /**
     * This is only valid while the splash is the nav host's current child; otherwise the cast or
     * the get(0) fails.
     */
    private static SplashFragment splash(MainActivity activity) {
        return (SplashFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.appNavHostFragment).getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Kept so that j6 can look up the premium screen's views after routeAfterStart returns.
     */
    private MainActivity started;

    private String routeAfterStart(Long lastPremiumShow) throws Exception {
        ProgramStart.prepareDevice();
        ProgramStart.grantStorage();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        started = activity;
        // Null removes the stamp, as on a first start; otherwise it is set to the given time in
        // epoch milliseconds.
        if (lastPremiumShow == null) {
            prefs().edit().remove("premium_show_time").commit();
        } else {
            prefs().edit().putLong("premium_show_time", lastPremiumShow).commit();
        }
        // A single 15000 ms wait, then the label of whatever screen the start has reached.
        ProgramStart.advance(15000);
        return ProgramStart.label(activity);
    }

    @Test
    public void j1_launchOpensTheSplashInTheNavHostWithTheDeviceLocale() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        assertEquals("Splash", ProgramStart.label(activity));
        // The language code is expected to match the default locale's language, meaning the code
        // used when no language has been chosen.
        assertEquals(Locale.getDefault().getLanguage(), activity.getLangCode());
    }

    @Test
    public void j3_withoutStorageAccessTheSplashAsksAndGoesOnOnceGranted() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        ProgramStart.advance(5000); // past the consent form
        SplashFragment fragment = splash(activity);
        // Storage has not been granted here, so once the consent step has passed the permission
        // dialog is showing.
        assertTrue(fragment.permissionDialog.isShowing());
        ProgramStart.advance(15000);
        // After a further 15 seconds the app is still on the splash, because it does not go on
        // without access.
        assertEquals("Splash", ProgramStart.label(activity));

        ProgramStart.grantStorage();
        fragment.permissionDialog.dismiss();
        // This delivers request code 101 with result 0 and no data, as the permission screen's
        // return would. With access now granted, the permission layout hides.
        fragment.onActivityResult(101, 0, null);
        assertEquals(View.GONE, ((FragmentSplashBinding) fragment.binding).permissionLayout.getVisibility());
        ProgramStart.advance(15000);
        assertNotEquals("Splash", ProgramStart.label(activity));
    }

    @Test
    public void j6_firstStartShowsPremiumAndStampsTheTime() throws Exception {
        assertEquals("Premium", routeAfterStart(null));
        // The stamp is a positive time, where before it was missing and read as 0.
        assertTrue(prefs().getLong("premium_show_time", 0L) > 0L);
        // J52: the store's prices, $19.99 a year against $2.99 a month, give the yearly plan's tag
        android.widget.TextView tag = started.findViewById(R.id.popularTag);
        // 12 × 2.99 = 35.88 a month-plan year, and 1 − 19.99 / 35.88 ≈ 0.443, so the tag reads
        // 44%.
        assertEquals("44% OFF", tag.getText().toString());
    }

    @Test
    public void premiumAtMostOnceADay_withinADayGoesHome() throws Exception {
        // One hour ago is within 24 hours, so the start goes home and the stamp stays exactly as
        // it was set.
        long shown = System.currentTimeMillis() - HOUR;
        assertEquals("Home", routeAfterStart(shown));
        assertEquals(shown, prefs().getLong("premium_show_time", 0L));
    }

    @Test
    public void premiumAtMostOnceADay_afterADayShowsPremiumAgain() throws Exception {
        // 25 hours ago is past 24 hours, so the premium screen returns.
        assertEquals("Premium", routeAfterStart(System.currentTimeMillis() - 25 * HOUR));
    }

    @Test
    public void j4_j9_photosInTheStorageAreListedUnderTheirDate() throws Exception {
        ProgramStart.prepareDevice();
        androidx.fragment.app.Fragment home = ProgramStart.current(ProgramStart.<MainActivity>startAtHome().get());
        app.gallery.ui2.PhotoListFragment photos = null;
        // This keeps the last PhotoListFragment among home's child fragments. If there is none,
        // photos stays null and the assertion throws.
        for (androidx.fragment.app.Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof app.gallery.ui2.PhotoListFragment) {
                photos = (app.gallery.ui2.PhotoListFragment) tab;
            }
        }
        // one date header, then the two photos, laid out in the grid
        assertEquals(3, photos.getAdapter().getItemCount());
        // The laid-out child count matching the adapter's 3 shows all three rows are drawn, not
        // just counted.
        assertEquals(3, ((android.view.ViewGroup) photos.getView().findViewById(R.id.photoRecyclerView)).getChildCount());
    }

    @Test
    public void j2_theFirstStartAsksForAdConsentAndRemembersIt() throws Exception {
        ProgramStart.prepareDevice();
        // With the consent flag removed, this start counts as the first one.
        prefs().edit().remove("is_consent_done").commit();
        ProgramStart.launch();
        // Right after launch the consent is not yet recorded; 5000 ms later it is.
        assertFalse(SettingsStore.isConsentDone());
        ProgramStart.advance(5000);
        assertTrue(SettingsStore.isConsentDone());
    }

    @Test
    public void j5_theBackupInTheStorageIsCopiedOverTheDatabaseAtStart() throws Exception {
        ProgramStart.prepareDevice();
        ProgramStart.grantStorage();
        // The backup is created before launch, holding a marker table named restored that the
        // app's own database would not otherwise have.
        File backup = new File(Environment.getExternalStorageDirectory(), "Gallery/.data/ga_data");
        backup.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(backup, null);
        db.execSQL("CREATE TABLE restored (id INTEGER)");
        db.close();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        ProgramStart.advance(15000);
        // the app's database is the backup (which the app then goes on using): it holds the backup's table
        db = android.database.sqlite.SQLiteDatabase.openDatabase(activity.getDatabasePath("gallery").getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[] {"restored"})) {
            // One matching sqlite_master row means the marker table arrived with the copied
            // backup.
            assertEquals(1, tables.getCount());
        } finally {
            db.close();
        }
    }

    @Test
    public void j7_onlineTheSplashWaitsForItsInterstitialThenGoesOnWhenNoneFills() throws Exception {
        ProgramStart.prepareDevice();
        ProgramStart.grantStorage();
        // Consent is marked done so that the splash goes straight to its interstitial wait. It is
        // still on the splash at 5 s and has left by 10 s.
        prefs().edit().putBoolean("is_consent_done", true).commit();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        ProgramStart.advance(5000);
        assertEquals("Splash", ProgramStart.label(activity));
        ProgramStart.advance(5000);
        assertNotEquals("Splash", ProgramStart.label(activity));
    }

    @Test
    public void j8_j55_homeAdsFollowTheActivityAndTheBannerPlaceholderHidesWhenNoAdFills() throws Exception {
        ProgramStart.prepareDevice();
        ActivityController<MainActivity> started = ProgramStart.<MainActivity>startAtHome();
        MainActivity activity = started.get();
        com.melvalio.gallery.ui.fragment.home.HomeFragment home = (com.melvalio.gallery.ui.fragment.home.HomeFragment) ProgramStart.current(activity);
        // the app-open manager home fetches with follows the activity it would show its ad over
        started.pause().stop().start().resume();
        assertEquals(activity, home.appOpenManager.currentActivity);
        // No banner filled, so the flag is set and the shimmer placeholder is gone.
        assertTrue(home.bannerHidden);
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerLayout).getVisibility());
    }

    @Test
    public void j59_j58_tabsFollowTheBottomBarBackReturnsToPhotosThenTwiceExits() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.homeViewPager);
        activity.findViewById(R.id.libraryFragment).performClick();
        // The library tab is page 1 of the pager.
        assertEquals(1, pager.getCurrentItem());
        // The first back from the library returns to Photos (page 0). At Photos one back does not
        // finish the activity and the next one does.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photosTakenOnDifferentDaysAreGroupedUnderTheirOwnDates() throws Exception {
        ProgramStart.prepareDevice();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Each photo's modified time is set to noon, in the system zone, on two days in a row, so
        // the grid should show two date headers.
        new File(camera, "IMG_0001.jpg").setLastModified(java.time.LocalDateTime.of(2026, 3, 1, 12, 0).atZone(zone).toInstant().toEpochMilli());
        new File(camera, "IMG_0002.png").setLastModified(java.time.LocalDateTime.of(2026, 3, 2, 12, 0).atZone(zone).toInstant().toEpochMilli());
        android.view.ViewGroup grid = ProgramStart.<MainActivity>startAtHome().get().findViewById(R.id.photoRecyclerView);
        // Only header rows have txtHeader. The TreeSet drops repeats, so each date counts once.
        java.util.Set<String> headers = new java.util.TreeSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.widget.TextView header = grid.getChildAt(i).findViewById(R.id.txtHeader);
            if (header != null) {
                headers.add(header.getText().toString());
            }
        }
        // Headers are written as two-digit day, short month and four-digit year.
        assertEquals(java.util.Set.of("01 Mar 2026", "02 Mar 2026"), headers);
    }

    @Test
    public void j43_theAnimationScreenListsTheSavedGifsAndItsPickerThePhotos() throws Exception {
        ProgramStart.prepareDevice();
        File animations = new File(Environment.getExternalStorageDirectory(), "Gallery/Animations");
        // The folder has to exist before Files.write, which does not create parent folders.
        animations.mkdirs();
        // a 1x1 GIF
        Files.write(new File(animations, "Animation 1.gif").toPath(), new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0,
                0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'});
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        // The animation screen is reached by navigating its action directly from home.
        ProgramStart.nav(activity).navigate(R.id.action_homeFragment_to_animationFragment);
        ProgramStart.advance(3000);
        com.melvalio.gallery.ui.fragment.animation.AnimationFragment animation =
                (com.melvalio.gallery.ui.fragment.animation.AnimationFragment) ProgramStart.current(activity);
        // its date header, then the GIF
        assertEquals(2, animation.getAdapter().getItemCount());
        // its add button opens the picker on the photos: their date header and the two photos
        activity.findViewById(R.id.btnAdd).performClick();
        ProgramStart.advance(2000);
        app.picker.PickerDialogFragment picker = (app.picker.PickerDialogFragment)
                animation.getChildFragmentManager().findFragmentByTag("PickerDialogFragment");
        assertEquals(3, picker.getPhotoAdapter().getItemCount());
    }
}
