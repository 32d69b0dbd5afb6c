package repository;

import app.billing.BillingManager;

import dao.BillingDao;

/**
 * What the billing view model works through: the billing connection and the stored product details.
 */
public final class BillingRepository {
    public final BillingManager billingManager;

    public final BillingDao billingDao;

    public BillingRepository(BillingManager billingManager, BillingDao billingDao) {
        this.billingManager = billingManager;
        this.billingDao = billingDao;
    }
}
