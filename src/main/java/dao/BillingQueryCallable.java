/*
 * Maps a Room cursor to billing entities. Id 0 maps at most one row to a SkuDetail, turning
 * integer flags into booleans and keeping NULL text as null. Every other id maps all rows to an
 * InAppOffers list. Query ownership differs by path: with id 0 the query outlives call and is
 * released in finalize, while the list path releases it at the end of call.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fast.billingclient.database.entities.InAppOffers;
import com.fast.billingclient.database.entities.SkuDetail;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query of BillingDaoImpl. Id 0 reads the first InApp_Detail row (or null) and keeps the
 * query for the next run of an observed query; id 1 reads InAppOffers rows once and releases the
 * query.
 */
public final class BillingQueryCallable implements Callable<Object> {
    /**
     * Only its database is used, to run the query.
     */
    public final BillingDaoImpl dao;
    /**
     * For ids other than 0 this query is released when call finishes, so such a callable can run
     * only once.
     */
    public final RoomSQLiteQuery query;
    /**
     * 0 selects the SkuDetail mapping; any other value selects the InAppOffers list mapping.
     */
    public final int id;

    public BillingQueryCallable(BillingDaoImpl dao, RoomSQLiteQuery query, int id) {
        this.dao = dao;
        this.query = query;
        this.id = id;
    }

    @Override
    public final Object call() {
        if (this.id == 0) {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
            try {
                // Indices are looked up by column name, so the order of the SELECT does not
                // matter; a column missing from the result makes getColumnIndexOrThrow throw.
                int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                int canPurchaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canPurchase");
                int originalJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");
                int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int isSubscriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscription");
                int offerTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerTag");
                int offerTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerToken");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int haveTrialPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haveTrialPeriod");
                SkuDetail detail = null;
                // Only the first row is read; with no rows detail stays null, and getDetailBySku
                // returns that null unchanged.
                if (cursor.moveToFirst()) {
                    detail = new SkuDetail();
                    detail.setSku(cursor.isNull(skuIndex) ? null : cursor.getString(skuIndex));
                    // Any non-zero stored value reads as true, matching the 1 or 0 written by
                    // BillingDaoImpl.
                    detail.setCanPurchase(cursor.getInt(canPurchaseIndex) != 0);
                    detail.setOriginalJson(cursor.isNull(originalJsonIndex) ? null : cursor.getString(originalJsonIndex));
                    detail.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                    detail.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    detail.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                    detail.setSubscription(cursor.getInt(isSubscriptionIndex) != 0);
                    detail.setOfferTag(cursor.isNull(offerTagIndex) ? null : cursor.getString(offerTagIndex));
                    detail.setOfferToken(cursor.isNull(offerTokenIndex) ? null : cursor.getString(offerTokenIndex));
                    detail.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                    detail.setHaveTrialPeriod(cursor.getInt(haveTrialPeriodIndex) != 0);
                }
                return detail;
            } finally {
                // Only the cursor is closed here; the query is kept so the same callable can run
                // again.
                cursor.close();
            }
        }
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int offerTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerToken");
            int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            int offersIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offersId");
            int billingPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingPeriod");
            int billingCycleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingCycleCount");
            int convertedBillingAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "convertedBillingAmount");
            int formattedPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedPrice");
            int priceAmountMicrosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priceAmountMicros");
            int priceCurrencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priceCurrencyCode");
            int readableDurationDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readableDurationDay");
            int recurrenceModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recurrenceMode");
            // The list is presized from the row count. moveToNext starts before the first row, so
            // each row is visited once, and an empty result gives an empty list.
            ArrayList<InAppOffers> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                InAppOffers offer = new InAppOffers();
                // Unlike the SkuDetail mapping, these fields are read without isNull checks.
                offer.setOfferToken(cursor.getString(offerTokenIndex));
                offer.setSku(cursor.getString(skuIndex));
                offer.setOffersId(cursor.getString(offersIdIndex));
                offer.setBillingPeriod(cursor.getString(billingPeriodIndex));
                offer.setBillingCycleCount(cursor.getInt(billingCycleCountIndex));
                // Read as a double, matching the bindDouble used when offers are inserted.
                offer.setConvertedBillingAmount(cursor.getDouble(convertedBillingAmountIndex));
                offer.setFormattedPrice(cursor.getString(formattedPriceIndex));
                offer.setPriceAmountMicros(cursor.getLong(priceAmountMicrosIndex));
                offer.setPriceCurrencyCode(cursor.getString(priceCurrencyCodeIndex));
                offer.setReadableDurationDay(cursor.getInt(readableDurationDayIndex));
                offer.setRecurrenceMode(cursor.getInt(recurrenceModeIndex));
                list.add(offer);
            }
            return list;
        } finally {
            cursor.close();
            // Released only after the cursor is closed; after this the callable cannot be run
            // again.
            this.query.release();
        }
    }

    /**
     * An id-0 callable keeps its query across runs, so the query goes back to the pool only when
     * the callable is collected; other ids already released it in call.
     */
    @Override
    protected final void finalize() {
        if (this.id == 0) {
            this.query.release();
        }
    }
}
