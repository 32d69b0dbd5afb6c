// Stand-in for UMP consent's OnConsentFormDismissedListener (package zc in the code): hears the consent form close.
package zc;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}
