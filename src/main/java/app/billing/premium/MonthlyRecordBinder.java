/*
 * Applies one loaded monthly subscription product to the premium screen, as a coroutine body that
 * runs to the end without suspending. It stores the detail on the fragment and rewrites the
 * detail's amount fields to the price that will be shown. It then fills the monthly heading and
 * price views from those fields. The same detail object is later read through
 * PremiumFragment.monthlyDetail by PremiumActionListener for the plan-detail sheet, so the sheet
 * shows the amount chosen here. Once the yearly detail is also known, the fragment's discount tag
 * is refreshed.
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
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util4.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the fragment as this$0 and the product as $detail; both are fixed at construction and
 * copied into every instance that create makes.
 */
public final class MonthlyRecordBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppCompleteRequiredDetail $detail;
    public final PremiumFragment this$0;

    public MonthlyRecordBinder(PremiumFragment premiumFragment, InAppCompleteRequiredDetail inAppCompleteRequiredDetail, Continuation continuation) {
        super(2, continuation);
        this.this$0 = premiumFragment;
        this.$detail = inAppCompleteRequiredDetail;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument (the scope) is not kept; a new instance with the same captured
        // fragment and detail is bound to the given continuation.
        return new MonthlyRecordBinder(this.this$0, this.$detail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation, so arguments of other types
        // throw ClassCastException; each call builds a fresh instance and runs its body at once
        // with Unit as input.
        return ((MonthlyRecordBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        PremiumFragment premiumFragment = this.this$0;
        FragmentPremiumBinding premiumViewHolder = (FragmentPremiumBinding) premiumFragment.getBinding();
        // A null binding, as when the fragment has no view, skips all the work, so monthlyDetail
        // is left unchanged as well.
        if (premiumViewHolder != null) {
            InAppCompleteRequiredDetail inAppCompleteRequiredDetail = this.$detail;
            // Stored before the price rewrite below; because the fragment holds this same object,
            // the amount set next is what the fragment and the plan-detail sheet later see.
            premiumFragment.monthlyDetail = inAppCompleteRequiredDetail;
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
            // Worked example: with a trial and a readable duration of 7, the heading is the
            // Monthly text, " - ", 7 and then the days_free text, with no space added between 7
            // and that text.
            if (inAppCompleteRequiredDetail.isFreeTrailAvailable()) {
                str = premiumFragment.getString(R.string.Monthly) + " - " + inAppCompleteRequiredDetail.getReadableDuration() + premiumFragment.getString(R.string.days_free);
            } else {
                str = premiumFragment.getString(R.string.Monthly);
                Intrinsics.checkNotNull(str);
            }
            AppUtils.checkMessage("SubscriptionScreen onViewBindingCreated: setMonthlyRecord Price:" + str + " and offerAmount:" + inAppCompleteRequiredDetail.getOfferFormatedAmount());
            // The amount is a double, so Java prints 5 as "5.0"; with currency USD and amount 4.99
            // this gives "USD 4.99/" followed by the lower-case monthly text.
            String str2 = inAppCompleteRequiredDetail.getCurrency() + " " + inAppCompleteRequiredDetail.getAmount() + "/" + premiumFragment.getString(R.string.monthly);
            AppUtils.checkMessage("SubscriptionScreen onViewBindingCreated: setMonthlyRecord finalAmount:" + str2);
            premiumViewHolder.monthlyHeadingTv.setText(str);
            TextView textView = premiumViewHolder.monthlyPriceTv;
            textView.setText(str2);
            textView.setVisibility(View.VISIBLE);
            // The popular tag is hidden here, and the yearly binder hides it too, so it stays
            // hidden whichever binder runs last.
            premiumViewHolder.popularTag.setVisibility(View.GONE);
            InAppCompleteRequiredDetail inAppCompleteRequiredDetail2 = premiumFragment.yearlyDetail;
            // The discount tag needs both plans, so whichever binder runs second makes this call;
            // both binders pass the yearly detail first and the monthly detail second.
            if (inAppCompleteRequiredDetail2 != null) {
                premiumFragment.showDiscountTag(inAppCompleteRequiredDetail2, inAppCompleteRequiredDetail);
            }
        }
        return Unit.INSTANCE;
    }
}
