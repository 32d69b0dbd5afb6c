package com.melvalio.gallery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.databinding.FragmentSplashBinding;
import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.fragment.splash.SplashFragment;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.SettingsStore;

import start.ProgramStart;

/** J1 launch, J3 storage access, J6 routing, J4/J9 media listed: each through MainActivity started as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final long HOUR = 3600000L;

    // The program's own preferences: SettingsStore keeps them in a static field across tests.
    private static SharedPreferences prefs() {
        return SettingsStore.preferences;
    }

    private static SplashFragment splash(MainActivity activity) {
        return (SplashFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.appNavHostFragment).getChildFragmentManager().getFragments().get(0);
    }

    private MainActivity started;

    private String routeAfterStart(Long lastPremiumShow) throws Exception {
        ProgramStart.prepareDevice();
        ProgramStart.grantStorage();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        started = activity;
        if (lastPremiumShow == null) {
            prefs().edit().remove("premium_show_time").commit();
        } else {
            prefs().edit().putLong("premium_show_time", lastPremiumShow).commit();
        }
        ProgramStart.advance(15000);
        return ProgramStart.label(activity);
    }

    @Test
    public void j1_launchOpensTheSplashInTheNavHostWithTheDeviceLocale() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        assertEquals("Splash", ProgramStart.label(activity));
        assertEquals(Locale.getDefault().getLanguage(), activity.getLangCode());
    }

    @Test
    public void j3_withoutStorageAccessTheSplashAsksAndGoesOnOnceGranted() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        ProgramStart.advance(5000); // past the consent form
        SplashFragment fragment = splash(activity);
        assertTrue(fragment.permissionDialog.isShowing());
        ProgramStart.advance(15000);
        assertEquals("Splash", ProgramStart.label(activity));

        ProgramStart.grantStorage();
        fragment.permissionDialog.dismiss();
        fragment.onActivityResult(101, 0, null);
        assertEquals(View.GONE, ((FragmentSplashBinding) fragment.binding).permissionLayout.getVisibility());
        ProgramStart.advance(15000);
        assertNotEquals("Splash", ProgramStart.label(activity));
    }

    @Test
    public void j6_firstStartShowsPremiumAndStampsTheTime() throws Exception {
        assertEquals("Premium", routeAfterStart(null));
        assertTrue(prefs().getLong("premium_show_time", 0L) > 0L);
        // J52: the store's prices, $19.99 a year against $2.99 a month, give the yearly plan's tag
        android.widget.TextView tag = started.findViewById(R.id.popularTag);
        assertEquals("44% OFF", tag.getText().toString());
    }

    @Test
    public void premiumAtMostOnceADay_withinADayGoesHome() throws Exception {
        long shown = System.currentTimeMillis() - HOUR;
        assertEquals("Home", routeAfterStart(shown));
        assertEquals(shown, prefs().getLong("premium_show_time", 0L));
    }

    @Test
    public void premiumAtMostOnceADay_afterADayShowsPremiumAgain() throws Exception {
        assertEquals("Premium", routeAfterStart(System.currentTimeMillis() - 25 * HOUR));
    }

    @Test
    public void j4_j9_photosInTheStorageAreListedUnderTheirDate() throws Exception {
        ProgramStart.prepareDevice();
        ProgramStart.grantStorage();
        MainActivity activity = ProgramStart.<MainActivity>launch().get();
        prefs().edit().putLong("premium_show_time", System.currentTimeMillis()).commit();
        ProgramStart.advance(15000);
        assertEquals("Home", ProgramStart.label(activity));
        androidx.fragment.app.Fragment home = activity.getSupportFragmentManager()
                .findFragmentById(R.id.appNavHostFragment).getChildFragmentManager().getFragments().get(0);
        app.gallery.ui2.PhotoListFragment photos = null;
        for (androidx.fragment.app.Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof app.gallery.ui2.PhotoListFragment) {
                photos = (app.gallery.ui2.PhotoListFragment) tab;
            }
        }
        // one date header, then the two photos, laid out in the grid
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals(3, ((android.view.ViewGroup) photos.getView().findViewById(R.id.photoRecyclerView)).getChildCount());
    }
}
