// Stands for Play Billing's BillingResult as the acknowledge callback reads it: the response code.
package billing;

public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
