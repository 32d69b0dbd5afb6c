package app.mediasession;

import android.os.Bundle;

import common.MediaUtils;

public final class SessionOptions {
    public static final String keyBundle;
    public static final String keyEnabled;
    public static final String keyRetry;
    public static final String keyFlag;

    static {
        keyBundle = MediaUtils.fieldKey(0);
        keyEnabled = MediaUtils.fieldKey(1);
        keyRetry = MediaUtils.fieldKey(2);
        keyFlag = MediaUtils.fieldKey(3);
    }

    public SessionOptions(Bundle bundle, boolean enabled, boolean retry, boolean flag) {
        super();

        bundle = new Bundle(bundle);

    }

    /**
     * A missing nested bundle becomes Bundle.EMPTY, and missing booleans default to false.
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
