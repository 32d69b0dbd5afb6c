/*
 * When the consent form is dismissed, logs any error and asks the consent information whether ads
 * may be requested. It then reports (true, canRequestAds) to the callback.
 */
package app.obvetro;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;

import kotlin.jvm.functions.Function2;

import zc.FormError;
import zc.OnConsentFormDismissedListener;

public final class ConsentStatusListener implements OnConsentFormDismissedListener {
    public final zzj consentInformation;
    public final Function2 callback;

    public ConsentStatusListener(zzj consentInformation, Function2 function2) {
        this.consentInformation = consentInformation;
        this.callback = function2;
    }

    @Override // zc.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        StringBuilder sb = new StringBuilder();
        // A null error appends the text "null".
        sb.append(formError != null ? formError.a : null);
        Log.i("abc", sb.toString());
        // Read when the form is dismissed, not when the listener is built.
        boolean canRequestAds = this.consentInformation.canRequestAds();
        Log.d("TAG", "showGDPRScreen: " + canRequestAds);
        this.callback.invoke(Boolean.TRUE, Boolean.valueOf(canRequestAds));
    }
}
