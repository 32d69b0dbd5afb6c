// Stand-in for Play Billing's pending-purchases options (PendingPurchasesParams): one-time products may be pending.
package playbilling;

public final class SegmenterOptionsBuilder {
    public final boolean prepaidPlansEnabled;
    public final boolean pendingPurchasesSupported = true;

    public SegmenterOptionsBuilder(boolean prepaidPlansEnabled) {
        this.prepaidPlansEnabled = prepaidPlansEnabled;
    }
}
