/*
 * Robolectric tests that open the Settings tab from a fresh home screen, change one setting and
 * check both the stored preference and the result. For dark mode and language the app starts a new
 * MainActivity: nextActivity takes that recorded intent, destroys the old activity, builds the new
 * one to its home screen and returns its configuration. The share test instead reads the recorded
 * chooser intent and the send intent inside it. openSettings must run before nextActivity, because
 * it sets the controller that nextActivity takes down.
 */
package com.melvalio.gallery.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.support.SettingsStore;
import start.ProgramStart;

/** J46 dark mode, J47 language and J48 share-the-app, chosen on the Settings tab and worn by the activity the app restarts into. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Controller for the activity openSettings started, kept so that nextActivity can take it
     * through pause, stop and destroy.
     */
    private ActivityController<MainActivity> started;

    /** As after an install: SettingsStore keeps its preferences in a static field across tests. */
    // Before and after: the settings and the night mode are process-wide, as on a fresh install.
    @Before
    @After
    public void defaultSettings() {
        SettingsStore.preferences.edit().clear().commit();
        // MODE_NIGHT_NO, rather than following the system, so the starting theme is light whatever
        // the emulated device reports.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
    }

    private MainActivity openSettings() throws Exception {
        ProgramStart.prepareDevice();
        started = ProgramStart.startAtHome();
        started.get().findViewById(R.id.settingsFragment).performClick();
        ProgramStart.advance(2000);
        return started.get();
    }

    /** The activity the app started in place of the finished one, run to its home screen. */
    private Configuration nextActivity() throws InterruptedException {
        // getNextStartedActivity removes the intent from Robolectric's recorded queue, so a second
        // call would return the next intent or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The old activity is destroyed before its replacement is built, in the lifecycle order
        // Android uses.
        started.pause().stop().destroy();
        // setup() takes the new activity through create, start, resume and visible.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ProgramStart.advance(5000);
        assertEquals("Home", ProgramStart.label(restarted));
        return restarted.getResources().getConfiguration();
    }

    @Test
    public void j46_theDarkSwitchSavesTheThemeAndTheNextActivityIsNight() throws Exception {
        openSettings().findViewById(R.id.switchDark).performClick();
        ProgramStart.advance(3000);
        assertEquals("DARK", SettingsStore.preferences.getString("app_theme", null));
        // uiMode also carries the UI type bits, so only the night bits are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nextActivity().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void j47_aChosenLanguageIsSavedAndTheNextActivitySpeaksIt() throws Exception {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.txtLanguage).performClick();
        ProgramStart.advance(3000);
        // English, Afrikaans, Arabic
        ((RecyclerView) activity.findViewById(R.id.languageList)).getChildAt(2).performClick();
        ProgramStart.advance(1000);
        // Choosing a row only selects it; this button applies the choice, after which the
        // app_language preference is read.
        activity.findViewById(R.id.secondButton).performClick();
        ProgramStart.advance(4000);
        assertEquals("ar", SettingsStore.preferences.getString("app_language", null));
        // The new activity's first locale is the language chosen, not the device default.
        assertEquals("ar", nextActivity().getLocales().get(0).getLanguage());
    }

    @Test
    public void j48_theShareRowOpensASendChooserWithTheAppsStoreLink() throws Exception {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.txtShare).performClick();
        ProgramStart.advance(1000);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link is built from the running package name, so it follows whatever package id the
        // build uses.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
