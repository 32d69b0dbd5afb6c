package dao;

import com.fast.billingclient.database.entities.InAppOffers;
import com.fast.billingclient.database.entities.SkuDetail;

import java.util.List;

/**
 * Room access to the billing database (InApp_Detail, InAppOffers). BillingDaoImpl is the
 * implementation; observed reads go through BillingQueryCallable.
 */
public interface BillingDao {

    /**
     * The stored detail of sku, or null.
     */
    SkuDetail getDetailBySku(String sku);

    /**
     * The sku of a stored subscription that can no longer be bought (already owned), or null.
     */
    String getAvailableSubscription();

    void insertSkuDetail(SkuDetail skuDetail);

    void insertOffers(List<InAppOffers> offers);

    void updateCanPurchase(String sku, boolean canPurchase);
}
