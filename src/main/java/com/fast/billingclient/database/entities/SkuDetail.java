/*
 * Describes one store product built from a Play Billing ProductDetails, plus purchase flags that
 * the caller sets afterwards. The ProductDetails constructor blanks the fields and then calls
 * init. init copies the product ID, title, description and type, serialises the whole object to
 * JSON with Gson, and derives isSubscription from the type. canPurchase, haveTrialPeriod, offerTag
 * and offerToken are never filled from the product, so they keep their defaults until a setter
 * changes them.
 */
package com.fast.billingclient.database.entities;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;

import com.android.billingclient.api.ProductDetails;

import com.google.gson.Gson;


@Keep
public final class SkuDetail {

    private boolean canPurchase;
    private String description;
    private boolean haveTrialPeriod;
    private String offerTag;


    private String offerToken;

    private String originalJson;
    private String productId;
    private String sku;
    private String title;
    private String type;

    private boolean isSubscription;

    /**
     * The no-argument form leaves description and title null, unlike the other strings, and sets
     * canPurchase to true.
     */
    public SkuDetail() {

         sku = "";
         canPurchase = true;
         originalJson = "";
         productId = "";
         offerTag = "";
         offerToken = "";
         type = "";

    }


    public SkuDetail(final ProductDetails skuDetail, String type) {
        Intrinsics.checkNotNullParameter(skuDetail, "skuDetail");
        Intrinsics.checkNotNullParameter(type, "type");

         sku = "";
         canPurchase = true;
         originalJson = "";
         productId = "";
         offerTag = "";
         offerToken = "";
         // These blanks last only until init below overwrites sku, productId, type and
         // originalJson.
         this.type = "";
        init(skuDetail);
    }

    public final boolean getCanPurchase() {
        return this.canPurchase;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getHaveTrialPeriod() {
        return this.haveTrialPeriod;
    }

    public final String getOfferTag() {
        return this.offerTag;
    }

    public final String getOfferToken() {
        return this.offerToken;
    }

    public final String getOriginalJson() {
        return this.originalJson;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void init(ProductDetails skuDetail) {
        Intrinsics.checkNotNullParameter(skuDetail, "skuDetail");
       // originalJson is Gson's reflective serialisation of the ProductDetails object's fields.
       String originalJsonString = new Gson().toJson(skuDetail);
        Intrinsics.checkNotNullExpressionValue(originalJsonString, "toJson(...)");
        this.originalJson = originalJsonString;
        String productId = skuDetail.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        // sku and productId receive the same product ID, so they agree right after init, but later
        // setters can change either one alone.
        this.sku = productId;
        String productId2 = skuDetail.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId2, "getProductId(...)");
        this.productId = productId2;
        // Description and title are copied without a null check, and their setters also accept
        // null.
        this.description = skuDetail.getDescription();
        this.title = skuDetail.getTitle();
        String sku = skuDetail.getProductType();
        Intrinsics.checkNotNullExpressionValue(sku, "getProductType(...)");
        this.type = sku;
        // areEqual is a null-safe equality test. isSubscription is true only for the exact type
        // "subs", so a type such as "inapp" gives false.
        this.isSubscription = Intrinsics.areEqual(this.type, "subs");
    }

    public final boolean isSubscription() {
        return this.isSubscription;
    }

    public final void setCanPurchase(boolean canPurchase) {
        this.canPurchase = canPurchase;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setHaveTrialPeriod(boolean haveTrialPeriod) {
        this.haveTrialPeriod = haveTrialPeriod;
    }

    public final void setOfferTag(String offerTag) {
        Intrinsics.checkNotNullParameter(offerTag, "<set-?>");
        this.offerTag = offerTag;
    }

    public final void setOfferToken(String offerToken) {
        Intrinsics.checkNotNullParameter(offerToken, "<set-?>");
        this.offerToken = offerToken;
    }

    public final void setOriginalJson(String originalJson) {
        Intrinsics.checkNotNullParameter(originalJson, "<set-?>");
        this.originalJson = originalJson;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setSku(String sku) {
        Intrinsics.checkNotNullParameter(sku, "<set-?>");
        this.sku = sku;
    }

    /**
     * setSubscription does not touch type, so after this call the flag may no longer match
     * getType().
     */
    public final void setSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
