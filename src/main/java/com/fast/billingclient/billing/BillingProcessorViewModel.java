/*
 * Connects the app to Google Play Billing and serves billing data to screens. The constructor
 * takes the repository's billing manager and installs an auxiliary client on it, either a testing
 * client or a standard one depending on a manifest metadata flag. It then builds the Play
 * BillingClient with the manager as its purchases listener and starts the connection. The other
 * members read from the repository: SKU and offer rows from the Room DAO, and the premium flag
 * from shared preferences. A static helper folds a SKU's offer list into one summary for display.
 */
package com.fast.billingclient.billing;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.lifecycle.ViewModel;

import com.fast.billingclient.billing.model.InAppCompleteRequiredDetail;
import com.fast.billingclient.database.entities.InAppOffers;
import com.fast.billingclient.database.entities.SkuDetail;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.play_billing.zze;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import androidx.room.InvalidationTracker;

import playbilling.SegmenterOptionsBuilder;
import playbilling.StandardBillingClient;
import playbilling.TestingBillingClient;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.billing.BillingManager;

import repository.BillingRepository;

import kotlin.jvm.internal.Intrinsics;

import dao.BillingDaoImpl;
import dao.BillingQueryCallable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class BillingProcessorViewModel extends ViewModel
{
    /**
     * Shared by every query here: its billing manager supplies context and preferences, and its
     * DAO supplies the Room database.
     */
    public final BillingRepository modelRepository;

    public BillingProcessorViewModel(BillingRepository repository)
    {
        Intrinsics.checkNotNullParameter(repository, "billingRepository");
        this.modelRepository = repository;

        BillingManager billingManager = repository.billingManager;
        Context context = billingManager.getContext();
        boolean isEnabled = false;
        SegmenterOptionsBuilder options = new SegmenterOptionsBuilder(false);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (!options.pendingPurchasesSupported) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else {
            try {
                // The flag 128 is PackageManager.GET_META_DATA, which makes metaData available.
                // Any failure, such as a missing package or a null bundle, is logged and leaves
                // isEnabled false, so the standard client is used.
                isEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                        .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
            } catch (Exception e) {
                zze.zzm("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            }
            if (isEnabled) {
                billingManager.auxBillingClient = new TestingBillingClient(options, context, billingManager);
            } else {
                billingManager.auxBillingClient = new StandardBillingClient(options, context, billingManager);
            }
            billingManager.startBillingConnection();
        }
        // The billing client must be assigned before startBillingConnection is called below.
        billingManager.billingClient = BillingClient.newBuilder(context).setListener(billingManager).enablePendingPurchases().build();
        billingManager.startBillingConnection();
    }

    /**
     * Reads offers by position. With one offer, it is the base price and no trial or offer is
     * flagged. With two, the first is the trial or intro offer and the second is the base price.
     * With three or more, the first is the trial, the second the discounted offer and the third
     * the base price. Offers after the third are ignored. An empty list returns an unfilled
     * detail.
     */
    public static InAppCompleteRequiredDetail buildCompleteRequiredDetail(SkuDetail skuDetail, List<InAppOffers> offersList) {
        Intrinsics.checkNotNullParameter(skuDetail, "skuDetails");
        Intrinsics.checkNotNullParameter(offersList, "offers");

        InAppCompleteRequiredDetail completeDetail = new InAppCompleteRequiredDetail();

        if (offersList.size() == 1) {
            completeDetail.setFreeTrailAvailable(false);
            completeDetail.setOfferAvailable(false);

            InAppOffers offer = offersList.get(0);

            completeDetail.setActualAmount(offer.getConvertedBillingAmount());
            completeDetail.setFormatedActualAmount(offer.getFormattedPrice());
            completeDetail.setCurrency(offer.getPriceCurrencyCode());
        } else if (offersList.size() == 2) {
            InAppOffers offer1 = offersList.get(0);
            InAppOffers offer2 = offersList.get(1);

            // The trial flag comes from the SKU, not the offer. The offer is marked only when the
            // first phase has a price: for example, a first phase at 0 micros with a trial SKU
            // gives a trial but no offer amount.
            if (skuDetail.getHaveTrialPeriod()) {
                completeDetail.setFreeTrailAvailable(true);
                completeDetail.setReadableDuration(offer1.getReadableDurationDay());
            }
            if (offer1.getPriceAmountMicros() > 0) {
                completeDetail.setOfferAvailable(true);
                completeDetail.setOfferAmount(offer1.getConvertedBillingAmount());
                completeDetail.setOfferFormatedAmount(offer1.getFormattedPrice());
            }
            completeDetail.setCurrency(offer2.getPriceCurrencyCode());
            completeDetail.setActualAmount(offer2.getConvertedBillingAmount());
            completeDetail.setFormatedActualAmount(offer2.getFormattedPrice());
        } else if (offersList.size() > 2) {
            InAppOffers offer1 = offersList.get(0);
            InAppOffers offer2 = offersList.get(1);
            InAppOffers offer3 = offersList.get(2);

            completeDetail.setFreeTrailAvailable(true);
            completeDetail.setReadableDuration(offer1.getReadableDurationDay());
            completeDetail.setOfferAvailable(true);
            completeDetail.setOfferAmount(offer2.getConvertedBillingAmount());
            completeDetail.setOfferFormatedAmount(offer2.getFormattedPrice());

            completeDetail.setCurrency(offer3.getPriceCurrencyCode());
            completeDetail.setActualAmount(offer3.getConvertedBillingAmount());
            completeDetail.setFormatedActualAmount(offer3.getFormattedPrice());
        }
        return completeDetail;
    }

    /**
     * Returns LiveData that reruns the query whenever InApp_Detail changes, so observers see the
     * current row for the SKU.
     */
    public final LiveData<SkuDetail> getInAppDetailBySku(String sku) {
        BillingDaoImpl dao = (BillingDaoImpl) this.modelRepository.billingDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From InApp_Detail Where sku=?", 1);
        query.bindString(1, sku);
        InvalidationTracker tracker = dao.database.getInvalidationTracker();
        String[] tableNames = {"InApp_Detail"};
        BillingQueryCallable callable = new BillingQueryCallable(dao, query, 0);
        String[] resolvedNames = tableNames;
        // Every observed table must be known to the invalidation tracker
        for (String tableName : resolvedNames) {
            Map tableIdLookup = tracker.getTableIdLookup$room_runtime_release();
            // The tracker keys its table lookup in lowercase, so names are lowered with a fixed
            // locale to match regardless of the device language.
            String lowerName = tableName.toLowerCase(Locale.US);
            if (!tableIdLookup.containsKey(lowerName)) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        // False means the query runs outside a transaction. The callable runs off the main thread
        // each time the data is observed or invalidated.
        return (LiveData) tracker.createLiveData(resolvedNames, false, callable);
    }

    public final boolean isPremiumUser() {
        // Returns false when the key has never been written.
        return this.modelRepository.billingManager.getSharedPreferences().prefs.getBoolean("premium_user", false);
    }

    /** Screens read the premium flag under this name. */
    public final boolean isPremium() {
        return isPremiumUser();
    }

    /**
     * Must be called from a coroutine. CoroutinesRoom.execute runs the query off the main thread
     * and either returns the result or suspends and resumes the continuation with it.
     */
    public final Object fetchInAppOffers(String sku, Continuation continuation) {
        BillingDaoImpl dao = (BillingDaoImpl) this.modelRepository.billingDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From InAppOffers Where sku=?", 1);
        query.bindString(1, sku);
        // Room uses this signal to cancel the running query if the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        BillingQueryCallable callable = new BillingQueryCallable(dao, query, 1);
        return CoroutinesRoom.execute(dao.database, false, signal, callable, continuation);
    }
}
