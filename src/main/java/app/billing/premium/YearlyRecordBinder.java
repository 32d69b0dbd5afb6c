/*
 * Applies one loaded yearly subscription product to the premium screen, as a coroutine body that
 * completes without suspending. It stores the detail as PremiumFragment.yearlyDetail and rewrites
 * its amount fields to the price to show. It then fills the yearly heading and price views.
 * PremiumActionListener reads this same object when it builds the plan-detail text. The steps
 * mirror the monthly binder. The differences are the heading text used when there is no trial, how
 * the price line is built, and which stored detail it waits for before updating the discount tag.
 */
package app.billing.premium;

import android.view.View;
import android.widget.TextView;

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment;
import com.fast.billingclient.billing.model.InAppCompleteRequiredDetail;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.binding2.FragmentPremiumBinding;
import formatting.FormatUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util4.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment (this$0) and the product ($detail) are captured once and copied into each instance
 * that create makes.
 */
public final class YearlyRecordBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppCompleteRequiredDetail $detail;
    public final PremiumFragment this$0;

    public YearlyRecordBinder(PremiumFragment premiumFragment, InAppCompleteRequiredDetail inAppCompleteRequiredDetail, Continuation continuation) {
        super(2, continuation);
        this.this$0 = premiumFragment;
        this.$detail = inAppCompleteRequiredDetail;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new copy is bound to the given continuation.
        return new YearlyRecordBinder(this.this$0, this.$detail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException; every call runs a fresh copy straight through with Unit.
        return ((YearlyRecordBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        PremiumFragment premiumFragment = this.this$0;
        FragmentPremiumBinding premiumViewHolder = (FragmentPremiumBinding) premiumFragment.getBinding();
        // With no binding the body does nothing, not even store the detail, so yearlyDetail keeps
        // its earlier value, which is null if no earlier call stored one.
        if (premiumViewHolder != null) {
            InAppCompleteRequiredDetail inAppCompleteRequiredDetail = this.$detail;
            // Stored before the amount rewrite; because the fragment holds this same object, the
            // price chosen below is what the plan-detail sheet later formats.
            premiumFragment.yearlyDetail = inAppCompleteRequiredDetail;
            // The offer price is used only when an offer is available; otherwise the actual price
            if (!inAppCompleteRequiredDetail.isOfferAvailable() && !inAppCompleteRequiredDetail.isFreeTrailAvailable()) {
                inAppCompleteRequiredDetail.setAmount(inAppCompleteRequiredDetail.getActualAmount());
                inAppCompleteRequiredDetail.setFormatedAmount(inAppCompleteRequiredDetail.getFormatedActualAmount());
            } else if (!inAppCompleteRequiredDetail.isOfferAvailable() && inAppCompleteRequiredDetail.isFreeTrailAvailable()) {
                inAppCompleteRequiredDetail.setAmount(inAppCompleteRequiredDetail.getActualAmount());
                inAppCompleteRequiredDetail.setFormatedAmount(inAppCompleteRequiredDetail.getFormatedActualAmount());
            } else if ((!inAppCompleteRequiredDetail.isOfferAvailable() || inAppCompleteRequiredDetail.isFreeTrailAvailable()) && (!inAppCompleteRequiredDetail.isOfferAvailable() || !inAppCompleteRequiredDetail.isFreeTrailAvailable())) {
                inAppCompleteRequiredDetail.setAmount(inAppCompleteRequiredDetail.getActualAmount());
                inAppCompleteRequiredDetail.setFormatedAmount(inAppCompleteRequiredDetail.getFormatedActualAmount());
            } else {
                inAppCompleteRequiredDetail.setAmount(inAppCompleteRequiredDetail.getOfferAmount());
                inAppCompleteRequiredDetail.setFormatedAmount(inAppCompleteRequiredDetail.getOfferFormatedAmount());
            }
            // A 14-day trial gives the yearly text, " - 14" and the days_free text joined with no
            // extra space; without a trial the heading is the yearly_offer text instead.
            if (inAppCompleteRequiredDetail.isFreeTrailAvailable()) {
                str = premiumFragment.getString(R.string.yearly) + " - " + inAppCompleteRequiredDetail.getReadableDuration() + premiumFragment.getString(R.string.days_free);
            } else {
                str = premiumFragment.getString(R.string.yearly_offer);
                Intrinsics.checkNotNull(str);
            }
            AppUtils.checkMessage("SubscriptionScreen onViewBindingCreated: setYearlyRecord Price:" + str + " and offerAmount:" + inAppCompleteRequiredDetail.getOfferFormatedAmount());
            String currency = inAppCompleteRequiredDetail.getCurrency();
            double amount = inAppCompleteRequiredDetail.getAmount();
            String string = premiumFragment.getString(R.string.yearly);
            // The builder holds for example "USD 49.99/", and is passed to FormatUtils.appendTwo
            // with the yearly text and " "; the amount is a double, so 50 prints as "50.0".
            String m = FormatUtils.appendTwo(new StringBuilder().append(currency).append(" ").append(amount).append("/"), string, " ");
            AppUtils.checkMessage("SubscriptionScreen onViewBindingCreated: setYearlyRecord finalAmount:" + m);
            premiumViewHolder.yearlyHeadingTv.setText(str);
            TextView textView = premiumViewHolder.yearlyPriceTv;
            textView.setText(m);
            textView.setVisibility(View.VISIBLE);
            // Hidden here as in the monthly binder, so the tag stays hidden whichever binder runs
            // last.
            premiumViewHolder.popularTag.setVisibility(View.GONE);
            InAppCompleteRequiredDetail inAppCompleteRequiredDetail2 = premiumFragment.monthlyDetail;
            // The discount tag needs both plans; this detail is passed first and the monthly one
            // second, the same order the monthly binder uses.
            if (inAppCompleteRequiredDetail2 != null) {
                premiumFragment.showDiscountTag(inAppCompleteRequiredDetail, inAppCompleteRequiredDetail2);
            }
        }
        return Unit.INSTANCE;
    }
}
