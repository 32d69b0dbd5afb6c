/*
 * Implements BillingDao on Room. Inserts go through two EntityInsertionAdapters using INSERT OR
 * REPLACE, so a row whose key already exists is overwritten rather than rejected. Reads acquire a
 * pooled RoomSQLiteQuery, run it and release it; the sku-scoped update reuses one
 * SharedSQLiteStatement, acquired and released per call. Each write runs in its own transaction,
 * and every method first asserts it is not called inside a suspending Room transaction.
 * getDetailBySku leaves row mapping to BillingQueryCallable with id 0.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fast.billingclient.database.entities.InAppOffers;
import com.fast.billingclient.database.entities.SkuDetail;

import java.util.List;

public final class BillingDaoImpl implements BillingDao {
    /**
     * The database every statement here is bound to; BillingQueryCallable also reads it to open
     * its cursors.
     */
    public final RoomDatabase database;
    /**
     * Fills the 11 InApp_Detail placeholders from a SkuDetail: nullable text goes through
     * bindText, and booleans are stored as 1 or 0.
     */
    public final EntityInsertionAdapter<SkuDetail> skuDetailAdapter;
    /**
     * Fills the 11 InAppOffers placeholders; its strings are bound directly with no null check, so
     * each offer's text fields must be set before inserting.
     */
    public final EntityInsertionAdapter<InAppOffers> offersAdapter;
    /**
     * Sets canPurchase on every stored detail; the one bound value is the flag.
     */
    public final SharedSQLiteStatement statement;
    /**
     * The same update limited to one sku: parameter 1 is the flag, parameter 2 the sku; only
     * updateCanPurchase uses it.
     */
    public final SharedSQLiteStatement skuStatement;

    /**
     * Builds the statement holders only; Room creates each statement from its createQuery when it
     * is first used.
     */
    public BillingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.skuDetailAdapter = new EntityInsertionAdapter<SkuDetail>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `InApp_Detail` (`sku`,`canPurchase`,`originalJson`,`productId`,`title`,`description`,`isSubscription`,`offerTag`,`offerToken`,`type`,`haveTrialPeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SkuDetail entity) {
                bindText(statement, 1, entity.getSku());
                // Flags are stored as 0 or 1, and BillingQueryCallable turns them back into
                // booleans with getInt != 0.
                statement.bindLong(2, entity.getCanPurchase() ? 1 : 0);
                bindText(statement, 3, entity.getOriginalJson());
                bindText(statement, 4, entity.getProductId());
                bindText(statement, 5, entity.getTitle());
                bindText(statement, 6, entity.getDescription());
                statement.bindLong(7, entity.isSubscription() ? 1 : 0);
                bindText(statement, 8, entity.getOfferTag());
                bindText(statement, 9, entity.getOfferToken());
                bindText(statement, 10, entity.getType());
                statement.bindLong(11, entity.getHaveTrialPeriod() ? 1 : 0);
            }
        };
        this.offersAdapter = new EntityInsertionAdapter<InAppOffers>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `InAppOffers` (`offerToken`,`sku`,`offersId`,`billingPeriod`,`billingCycleCount`,`convertedBillingAmount`,`formattedPrice`,`priceAmountMicros`,`priceCurrencyCode`,`readableDurationDay`,`recurrenceMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, InAppOffers entity) {
                statement.bindString(1, entity.getOfferToken());
                statement.bindString(2, entity.getSku());
                statement.bindString(3, entity.getOffersId());
                statement.bindString(4, entity.getBillingPeriod());
                // billingCycleCount, readableDurationDay and recurrenceMode are widened to long
                // for bindLong; convertedBillingAmount goes in as a double.
                statement.bindLong(5, entity.getBillingCycleCount());
                statement.bindDouble(6, entity.getConvertedBillingAmount());
                statement.bindString(7, entity.getFormattedPrice());
                statement.bindLong(8, entity.getPriceAmountMicros());
                statement.bindString(9, entity.getPriceCurrencyCode());
                statement.bindLong(10, entity.getReadableDurationDay());
                statement.bindLong(11, entity.getRecurrenceMode());
            }
        };
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE InApp_Detail SET canPurchase = ?";
            }
        };
        this.skuStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE InApp_Detail SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    /**
     * Null-aware bind that keeps a nullable TEXT column NULL instead of calling bindString with
     * null; a detail with no offerTag, for example, gets NULL in column 8.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final SkuDetail getDetailBySku(String sku) {
        // Acquires a pooled query with one argument; the finally below returns it to Room whether
        // the read succeeds or throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From InApp_Detail Where sku=?", 1);
        if (sku == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sku);
        }
        // Room throws here if this blocking read runs inside a suspending transaction on the
        // current thread.
        this.database.assertNotSuspendingTransaction();
        try {
            // Id 0 maps the first matching row, or returns null when no row matches.
            return (SkuDetail) new BillingQueryCallable(this, query, 0).call();
        } finally {
            query.release();
        }
    }

    @Override
    public final String getAvailableSubscription() {
        // canPurchase = 0 marks a product that can no longer be bought. LIMIT 1 has no ORDER BY,
        // so when several subscriptions match, which sku comes back is not defined.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sku FROM InApp_Detail WHERE canPurchase = 0 AND isSubscription = 1 LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            String sku = null;
            // An empty result and a NULL sku both give null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                sku = cursor.getString(0);
            }
            return sku;
        } finally {
            // The cursor is closed before its query goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertSkuDetail(SkuDetail skuDetail) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only after the insert returns; if the insert throws,
        // endTransaction rolls the change back.
        this.database.beginTransaction();
        try {
            this.skuDetailAdapter.insert(skuDetail);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertOffers(List<InAppOffers> offers) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every offer is stored or
            // none is.
            this.offersAdapter.insert(offers);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateCanPurchase(String sku, boolean canPurchase) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound outside the transaction; the outer finally returns
        // it to Room even if the update throws.
        SupportSQLiteStatement update = this.skuStatement.acquire();
        update.bindLong(1, canPurchase ? 1 : 0);
        // A null sku binds NULL, and in SQL sku = NULL matches no row, so nothing is updated.
        bindText(update, 2, sku);
        try {
            this.database.beginTransaction();
            try {
                // The count of changed rows is discarded; an unknown sku simply updates nothing.
                update.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.skuStatement.release(update);
        }
    }
}
