// Stands for the consent helper's launch block that shows the UMP form; the UMP stand-in has no form, so the caller is told at once.
package gdpr;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zzj;

import functions.BiCallback;

import kotlin.Unit;

public final class ShowConsentFormBlock implements BiCallback {
    public final FragmentActivity activity;
    public final zzj consentInformation;
    public final BiCallback onScreenShown;

    public ShowConsentFormBlock(FragmentActivity activity, zzj consentInformation, BiCallback onScreenShown, kotlin.coroutines.Continuation continuation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.onScreenShown = onScreenShown;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onScreenShown.invoke(null, null);
        return Unit.INSTANCE;
    }
}
