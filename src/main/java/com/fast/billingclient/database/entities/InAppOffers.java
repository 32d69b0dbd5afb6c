/*
 * Holds the details of one purchase offer as plain mutable fields, with getters and setters and no
 * other logic. String fields start as the empty string and numeric fields at zero. Every String
 * setter rejects null, so a String getter never returns null. @Keep stops code shrinkers from
 * removing or renaming the class and its members.
 */
package com.fast.billingclient.database.entities;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;


@Keep
public final class InAppOffers {

    /**
     * An empty string, not null, marks a value that was never set.
     */
    private String billingPeriod = "";
    private int billingCycleCount;
    private double convertedBillingAmount;
    private String formattedPrice = "";
    private String offerToken = "";
    private String offersId = "";
    /**
     * priceAmountMicros and convertedBillingAmount are stored independently; no setter derives one
     * from the other or keeps them consistent.
     */
    private long priceAmountMicros;
    private String priceCurrencyCode = "";
    private int readableDurationDay;
    private int recurrenceMode;
    private String sku = "";

    public final int getBillingCycleCount() {
        return this.billingCycleCount;
    }

    public final String getBillingPeriod() {
        return this.billingPeriod;
    }

    public final double getConvertedBillingAmount() {
        return this.convertedBillingAmount;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final String getOfferToken() {
        return this.offerToken;
    }

    public final String getOffersId() {
        return this.offersId;
    }

    public final long getPriceAmountMicros() {
        return this.priceAmountMicros;
    }

    public final String getPriceCurrencyCode() {
        return this.priceCurrencyCode;
    }

    public final int getReadableDurationDay() {
        return this.readableDurationDay;
    }

    public final int getRecurrenceMode() {
        return this.recurrenceMode;
    }

    public final String getSku() {
        return this.sku;
    }

    public final void setBillingCycleCount(int billingCycleCount) {
        this.billingCycleCount = billingCycleCount;
    }

    public final void setBillingPeriod(String billingPeriod) {
        // The Kotlin null check throws before the assignment, so a rejected call leaves the
        // previous value in place.
        Intrinsics.checkNotNullParameter(billingPeriod, "<set-?>");
        this.billingPeriod = billingPeriod;
    }

    public final void setConvertedBillingAmount(double convertedBillingAmount) {
        this.convertedBillingAmount = convertedBillingAmount;
    }

    public final void setFormattedPrice(String formattedPrice) {
        Intrinsics.checkNotNullParameter(formattedPrice, "<set-?>");
        this.formattedPrice = formattedPrice;
    }

    public final void setOfferToken(String offerToken) {
        Intrinsics.checkNotNullParameter(offerToken, "<set-?>");
        this.offerToken = offerToken;
    }

    public final void setOffersId(String offersId) {
        Intrinsics.checkNotNullParameter(offersId, "<set-?>");
        this.offersId = offersId;
    }

    /**
     * Numeric setters accept any value, including zero and negatives, with no range check.
     */
    public final void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public final void setPriceCurrencyCode(String priceCurrencyCode) {
        Intrinsics.checkNotNullParameter(priceCurrencyCode, "<set-?>");
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public final void setReadableDurationDay(int readableDurationDay) {
        this.readableDurationDay = readableDurationDay;
    }

    /**
     * recurrenceMode is kept as the raw int it is given; nothing here maps it to named modes.
     */
    public final void setRecurrenceMode(int recurrenceMode) {
        this.recurrenceMode = recurrenceMode;
    }

    public final void setSku(String sku) {
        Intrinsics.checkNotNullParameter(sku, "<set-?>");
        this.sku = sku;
    }
}
