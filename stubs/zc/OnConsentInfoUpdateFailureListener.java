// Stand-in for UMP consent's OnConsentInfoUpdateFailureListener (package zc in the code): hears a failed consent-info update.
package zc;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
