package common;

import adstate.InterstitialAdState;
import app.gallery.runnable.Callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared constants: the kinds of LazyValue2 and the fixed callbacks of the home screen's ad loads.
 */
public final class Constants {
    public static final int PHOTOS_FRAGMENT = 0;
    public static final int LIBRARY_FRAGMENT = 1;
    public static final int TOOLS_FRAGMENT = 2;
    public static final int SETTINGS_FRAGMENT = 3;
    public static final int APP_LANGUAGE = 4;

    /** The back interstitial was dismissed: the shown ad is dropped so a new one can load. */
    public static final Function0<Unit> INTERSTITIAL_ON_LOADED = () -> {
        InterstitialAdState.interstitialAd = null;
        return Unit.INSTANCE;
    };

    /** The back interstitial failed to load: a later call may try again. */
    public static final Function0<Unit> INTERSTITIAL_ON_FAILED = () -> {
        InterstitialAdState.initialized = false;
        return Unit.INSTANCE;
    };

    public static final Callbacks APP_OPEN_ON_LOADED = Callbacks.FETCH_LOADED;
    public static final Callbacks APP_OPEN_ON_FAILED = Callbacks.FETCH_FAILED;

    private Constants() {
    }
}
