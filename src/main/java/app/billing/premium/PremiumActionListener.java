/*
 * Handles every click on the premium screen through one listener class, in which a fixed kind
 * picks the action. The actions are: leave the screen, select the monthly or yearly plan, show a
 * bottom sheet describing the selected plan, open the privacy or terms web page, or start buying
 * the selected plan. All actions work on the single PremiumFragment given at construction. They
 * read its selectedPlan, monthlyDetail and yearlyDetail, which the monthly and yearly record
 * binders fill in with the price to show. So the sheet text reflects the amount those binders last
 * set, and it is empty when the matching detail has not loaded yet.
 */
package app.billing.premium;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment;
import com.melvalio.gallery.ui.fragment.premium.SubscriptionType;
import com.fast.billingclient.billing.model.InAppCompleteRequiredDetail;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.Arrays;

import app.callback.ActionLambda;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import formatting.FormatUtils;
import app.common.GalleryUtils;
import app.dialog2.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import spans.ClickableUrlSpan;

/**
 * One instance is made per clickable view; kind is not range-checked, and any value other than 0
 * to 5 falls through to the purchase action.
 */
public final class PremiumActionListener implements View.OnClickListener {
    public final int kind;
    public final PremiumFragment fragment;

    public PremiumActionListener(PremiumFragment premiumFragment, int i) {
        this.kind = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final PremiumFragment premiumFragment = this.fragment;
        switch (i) {
            case 0:
                int i5 = PremiumFragment.DEFAULT_VALUE;
                // Intrinsics.checkNotNullParameter throws NullPointerException if the fragment is
                // null; every case repeats this check before using the fragment.
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.navigateNext();
                return;
            case 1:
                int i6 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // Selecting a plan only changes the fragment's state through updatePlanSelection;
                // nothing is bought until a listener of the purchase kind fires.
                premiumFragment.updatePlanSelection(SubscriptionType.MONTH_SUBSCRIPTION);
                return;
            case 2:
                int i7 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.updatePlanSelection(SubscriptionType.YEARLY_SUBSCRIPTION);
                return;
            case 3:
                int i8 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                FragmentActivity activity = premiumFragment.getActivity();
                // Without an attached activity there is nothing to inflate into, so the click is
                // dropped through the return after this block.
                if (activity != null) {
                    // Text describing the selected plan: free trial details if offered, else the auto-renew notice
                    String string;
                    // Any selectedPlan other than MONTH_SUBSCRIPTION, null included, reads the
                    // yearly detail instead.
                    if (premiumFragment.selectedPlan == SubscriptionType.MONTH_SUBSCRIPTION) {
                        InAppCompleteRequiredDetail detail = premiumFragment.monthlyDetail;
                        if (detail != null) {
                            // A trial whose readable duration is 0 gets the auto-renew text rather
                            // than the trial text.
                            if (detail.isFreeTrailAvailable() && detail.getReadableDuration() != 0) {
                                String template = premiumFragment.getString(R.string.subscription_detail1);
                                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                                Object[] args = new Object[4];
                                // Worked example: with a 7-day trial, args[0] is the enjoy_ text,
                                // a space and 7. args[3] starts from a builder holding for example
                                // "USD 4.99/", which is passed to FormatUtils.appendThree with the
                                // month text, ". " and the monthly selection text.
                                args[0] = premiumFragment.getString(R.string.enjoy_) + " " + detail.getReadableDuration();
                                args[1] = premiumFragment.getString(R.string.days);
                                args[2] = premiumFragment.getString(R.string.free_trail);
                                String currency = detail.getCurrency();
                                double amount = detail.getAmount();
                                String period = premiumFragment.getString(R.string.month);
                                String selection = premiumFragment.getString(R.string.monthly_selection);
                                args[3] = FormatUtils.appendThree(new StringBuilder().append(currency).append(" ").append(amount).append("/"), period, ". ", selection);
                                // Arrays.copyOf keeps the four values in order for the template's
                                // format specifiers; a specifier that needs a fifth argument would
                                // throw MissingFormatArgumentException.
                                string = String.format(template, Arrays.copyOf(args, 4));
                                Intrinsics.checkNotNullExpressionValue(string, "format(...)");
                            } else {
                                string = premiumFragment.getString(R.string.subscription_auto_renew);
                                Intrinsics.checkNotNull(string);
                            }
                        } else {
                            // If no detail has loaded yet, the plan text is empty, but the sheet
                            // still opens.
                            string = "";
                        }
                    } else {
                        // Works the same as the monthly branch, but uses the yearly trial, period
                        // and selection texts.
                        InAppCompleteRequiredDetail detail = premiumFragment.yearlyDetail;
                        if (detail != null) {
                            if (detail.isFreeTrailAvailable() && detail.getReadableDuration() != 0) {
                                String template = premiumFragment.getString(R.string.subscription_detail1);
                                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                                Object[] args = new Object[4];
                                args[0] = premiumFragment.getString(R.string.enjoy_) + " " + detail.getReadableDuration();
                                args[1] = premiumFragment.getString(R.string.days);
                                args[2] = premiumFragment.getString(R.string.free_trail_year);
                                String currency = detail.getCurrency();
                                double amount = detail.getAmount();
                                String period = premiumFragment.getString(R.string.year);
                                String selection = premiumFragment.getString(R.string.yearly_selection);
                                args[3] = FormatUtils.appendThree(new StringBuilder().append(currency).append(" ").append(amount).append("/"), period, ". ", selection);
                                string = String.format(template, Arrays.copyOf(args, 4));
                                Intrinsics.checkNotNullExpressionValue(string, "format(...)");
                            } else {
                                string = premiumFragment.getString(R.string.subscription_auto_renew);
                                Intrinsics.checkNotNull(string);
                            }
                        } else {
                            string = "";
                        }
                    }
                    String string2 = premiumFragment.getString(R.string.ad_free_experience);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Built before the sheet so it can be handed to the Got button's listener
                    // below.
                    PremiumSubscriptionLabel premiumSubscriptionLabel = new PremiumSubscriptionLabel(premiumFragment, 0);
                    // Inflated with no parent and attachToRoot false, so the layout root is
                    // returned as it is and later becomes the dialog content.
                    View inflate = activity.getLayoutInflater().inflate(R.layout.bottomsheet_subscription_detail, null, false);
                    // i9 tracks the view being looked up so a missing one can be reported by name
                    int i9 = R.id.ads_free_exp;
                    TextView textView = (TextView) GalleryUtils.findDescendantView(inflate, i9);
                    if (textView != null) {
                        i9 = R.id.btnGot;
                        TextView textView2 = (TextView) GalleryUtils.findDescendantView(inflate, i9);
                        if (textView2 != null) {
                            i9 = R.id.choose_your;
                            TextView textView3 = (TextView) GalleryUtils.findDescendantView(inflate, i9);
                            if (textView3 != null) {
                                i9 = R.id.rectangle_1;
                                // rectangle_1 only has to exist; it is not used after this check.
                                View findDescendantView = GalleryUtils.findDescendantView(inflate, i9);
                                if (findDescendantView != null) {
                                    i9 = R.id.tvPrivacyPolicy1;
                                    TextView textView4 = (TextView) GalleryUtils.findDescendantView(inflate, i9);
                                    if (textView4 != null) {
                                        i9 = R.id.tvPrivacyPolicy11;
                                        TextView textView5 = (TextView) GalleryUtils.findDescendantView(inflate, i9);
                                        if (textView5 != null) {
                                            // The layout root must be a FrameLayout, otherwise
                                            // this cast throws ClassCastException.
                                            FrameLayout inflate2 = (FrameLayout) inflate;
                                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.bottomSheetDialog);
                                            bottomSheetDialog.setContentView(inflate2);
                                            // Besides the Got button, the sheet can be closed with
                                            // back or by touching outside it.
                                            bottomSheetDialog.setCancelable(true);
                                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                                            String string3 = activity.getResources().getString(R.string.subscription_detail11);
                                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                            // The two play texts fill the first two specifiers of
                                            // subscription_detail11; the result is then parsed as
                                            // HTML, so any links in it become URLSpan objects.
                                            String format = String.format(string3, Arrays.copyOf(new Object[]{activity.getResources().getString(R.string.subscription_play), activity.getResources().getString(R.string.subscription_play1)}, 2));
                                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                            CharSequence fromHtml = Html.fromHtml(format);
                                            // A SpannableStringBuilder is used because the spans
                                            // returned by Html.fromHtml are swapped in place
                                            // below.
                                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
                                            URLSpan[] uRLSpanArr = spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
                                            Intrinsics.checkNotNull(uRLSpanArr);
                                            // Replace each plain URL span with the app's own clickable span
                                            for (URLSpan uRLSpan : uRLSpanArr) {
                                                Intrinsics.checkNotNull(uRLSpan);
                                                // Start, end and flags are read before removeSpan,
                                                // because they can no longer be read once the span
                                                // is gone; the new span then covers exactly the same
                                                // range with the same flags.
                                                int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
                                                int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
                                                int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
                                                spannableStringBuilder.setSpan(new ClickableUrlSpan(activity, uRLSpan), spanStart, spanEnd, spanFlags);
                                                spannableStringBuilder.removeSpan(uRLSpan);
                                            }
                                            textView5.setText(spannableStringBuilder);
                                            // Without LinkMovementMethod the TextView would not
                                            // pass taps on to the clickable spans.
                                            textView5.setMovementMethod(LinkMovementMethod.getInstance());
                                            textView4.setText(string);
                                            // The Got button's ClickListener is built with the
                                            // value 21, the dialog and the label made above.
                                            textView2.setOnClickListener(new ClickListener(21, bottomSheetDialog, premiumSubscriptionLabel));
                                            textView.setText(string2);
                                            bottomSheetDialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above returned null; i9 still holds that id, so
                    // the message names its resource, for example tvPrivacyPolicy1 if only that
                    // view is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
                }
                return;
            case 4:
                int i10 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // Opens the privacy policy page with ACTION_VIEW; if no app on the device can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://app.example/privacy-policy.html"));
                premiumFragment.startActivity(intent);
                return;
            case 5:
                int i11 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // Works like kind 4, but for the terms page.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://app.example/terms.html"));
                premiumFragment.startActivity(intent2);
                return;
            // Covers kind 6 and every other value not listed above, negatives included.
            default:
                int i12 = PremiumFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                String string;
                if (SubscriptionType.MONTH_SUBSCRIPTION == premiumFragment.selectedPlan) {
                    // The monthly SKU comes from a lazy value, which is computed on first use; the
                    // yearly SKU comes from getYearlySku.
                    string = (String) premiumFragment.monthlySkuLazy.getValue();
                } else {
                    string = premiumFragment.getYearlySku();
                }
                // A null SKU throws NullPointerException here, before any purchase work starts.
                Intrinsics.checkNotNull(string);
                // The purchase runs as an ActionLambda built with 13, the fragment and the SKU,
                // and is passed to GalleryUtils.runIfActivityAdded.
                GalleryUtils.runIfActivityAdded(premiumFragment, new ActionLambda(13, premiumFragment, string));
                return;
        }
    }
}
