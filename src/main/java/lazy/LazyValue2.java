/*
 * Lazily creates one of four tab fragments, or reads the saved language code, according to the
 * kind given at construction. The first non-null result is kept for later calls. Both methods
 * synchronize on the instance, so concurrent first calls produce one value.
 */
package lazy;

import java.util.Locale;

import app.gallery.library.AlbumListFragment;
import app.gallery.ui2.PhotoListFragment;
import app.home.HomeFragment2;
import app.settings.SettingsFragment;
import app.support.SettingsStore;
import common.Constants;

import kotlin.Lazy;

/**
 * A value made on first use, chosen by kind (see Constants): one of the home tabs, or the saved
 * language code.
 */
public final class LazyValue2 implements Lazy<Object> {
    public final int kind;
    private Object value;

    public LazyValue2(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized Object getValue() {
        // Null doubles as "not made yet", so a null result would be rebuilt on the next call and
        // isInitialized would stay false.
        if (value == null) {
            switch (kind) {
                case Constants.PHOTOS_FRAGMENT:
                    value = new PhotoListFragment();
                    break;
                case Constants.LIBRARY_FRAGMENT:
                    value = new AlbumListFragment();
                    break;
                case Constants.TOOLS_FRAGMENT:
                    value = new HomeFragment2();
                    break;
                case Constants.SETTINGS_FRAGMENT:
                    value = new SettingsFragment();
                    break;
                default:
                    // Any kind other than the four tab constants ends here. It returns the stored
                    // app_language, or the current device locale's language code when none is
                    // saved.
                    value = SettingsStore.preferences.getString("app_language", Locale.getDefault().getLanguage());
                    break;
            }
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != null;
    }
}
