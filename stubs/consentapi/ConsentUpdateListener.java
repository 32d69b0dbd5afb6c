// Stand-in for UMP consent's OnConsentInfoUpdateSuccessListener (the code names it consentapi.ConsentUpdateListener).
package consentapi;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}
