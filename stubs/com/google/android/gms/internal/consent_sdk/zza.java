// Stand-in for UMP consent's entry point (zza): one consent state per process, and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import zc.OnConsentFormDismissedListener;

public final class zza {
    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final FormLoader formLoader = new FormLoader();

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    /** The consent information. */
    public zzj zzb() {
        return consentInformation;
    }

    /** The loader that shows the consent form. */
    public FormLoader zzc() {
        return formLoader;
    }

    public final class FormLoader {
        /**
         * Shows the form when consent is required; the user answers it, and the listener hears the
         * dismissal, without an error, on the main looper.
         */
        public void zze(Activity activity, OnConsentFormDismissedListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (consentInformation.getConsentStatus() == zzj.REQUIRED) {
                    consentInformation.formAnswered();
                }
                listener.onConsentFormDismissed(null);
            });
        }
    }
}
