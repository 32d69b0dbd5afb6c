/*
 * Immutable holder of a nested Bundle and three booleans. fromBundle rebuilds it from a Bundle
 * using four fixed keys.
 */
package app.mediasession;

import android.os.Bundle;

import androidx.media3.common.util.Util;

public final class SessionOptions {
    public static final String keyBundle;
    public static final String keyEnabled;
    public static final String keyRetry;
    public static final String keyFlag;

    public final Bundle bundle;
    public final boolean enabled;
    public final boolean retry;
    public final boolean flag;

    static {
        // Keys are the indices 0 to 3 written in maximum radix, so each key is a one-character
        // string.
        keyBundle = Util.intToStringMaxRadix(0);
        keyEnabled = Util.intToStringMaxRadix(1);
        keyRetry = Util.intToStringMaxRadix(2);
        keyFlag = Util.intToStringMaxRadix(3);
    }

    public SessionOptions(Bundle bundle, boolean enabled, boolean retry, boolean flag) {
        super();

        // The Bundle copy constructor makes a shallow copy, so later top-level changes to the
        // caller's bundle don't reach this object.
        this.bundle = new Bundle(bundle);
        this.enabled = enabled;
        this.retry = retry;
        this.flag = flag;
    }

    /**
     * A missing nested bundle becomes Bundle.EMPTY and a missing boolean becomes false, so an
     * empty input gives all-false options.
     */
    public static SessionOptions fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(keyBundle);
        boolean enabled = bundle.getBoolean(keyEnabled, false);
        boolean retry = bundle.getBoolean(keyRetry, false);
        boolean flag = bundle.getBoolean(keyFlag, false);
        SessionOptions options = new SessionOptions(extras == null ? Bundle.EMPTY : extras, enabled, retry, flag);
        return options;
    }
}
