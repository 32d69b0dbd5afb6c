/*
 * Holds twenty-two views of the premium screen, passed in already found. They are the outer
 * rootView and an inner mainLayout, a bgProgress frame, and the close and continue controls. There
 * are also the privacy, terms and subscription texts, a popular tag, a premium image, two
 * selection images and two plain views. Each of the monthly and yearly packages has a container, a
 * heading, a price text and a circular loader. The class looks nothing up and checks nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_premium, built by app.billing.premium.PremiumBindingInflater.
 */
public final class FragmentPremiumBinding implements ViewBinding {
    /**
     * The root that getRoot returns; mainLayout is a separate ConstraintLayout field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgProgress;

    @NonNull
    public final ImageView closePremium;

    @NonNull
    public final TextView continueButtonID;

    /**
     * There is one loader per package, kept alongside that package's price text.
     */
    @NonNull
    public final CircularProgressIndicator loaderMonth;

    @NonNull
    public final CircularProgressIndicator loaderYearly;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView monthlyHeadingTv;

    @NonNull
    public final TextView monthlyPriceTv;

    @NonNull
    public final ConstraintLayout packageMonthly;

    @NonNull
    public final ConstraintLayout packageYearly;

    @NonNull
    public final AppCompatTextView popularTag;

    @NonNull
    public final ImageView premiumImageID;

    @NonNull
    public final TextView privacyTextId;

    /**
     * Nothing here ties selectImg1 or selectImg2 to either package.
     */
    @NonNull
    public final ImageView selectImg1;

    @NonNull
    public final ImageView selectImg2;

    @NonNull
    public final TextView subscriptionTextId;

    @NonNull
    public final TextView termsTextId;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView yearlyHeadingTv;

    @NonNull
    public final TextView yearlyPriceTv;

    /**
     * Parameters are positional, and many share a type: eight TextView, four ImageView and four
     * ConstraintLayout, while view1 and view2 accept any View. A swap such as monthlyPriceTv with
     * yearlyPriceTv therefore compiles, but each price then shows in the other package's text.
     */
    public FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bgProgress,
            @NonNull ImageView closePremium,
            @NonNull TextView continueButtonID,
            @NonNull CircularProgressIndicator loaderMonth,
            @NonNull CircularProgressIndicator loaderYearly,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TextView monthlyHeadingTv,
            @NonNull TextView monthlyPriceTv,
            @NonNull ConstraintLayout packageMonthly,
            @NonNull ConstraintLayout packageYearly,
            @NonNull AppCompatTextView popularTag,
            @NonNull ImageView premiumImageID,
            @NonNull TextView privacyTextId,
            @NonNull ImageView selectImg1,
            @NonNull ImageView selectImg2,
            @NonNull TextView subscriptionTextId,
            @NonNull TextView termsTextId,
            @NonNull View view1,
            @NonNull View view2,
            @NonNull TextView yearlyHeadingTv,
            @NonNull TextView yearlyPriceTv) {
        this.rootView = rootView;
        this.bgProgress = bgProgress;
        this.closePremium = closePremium;
        this.continueButtonID = continueButtonID;
        this.loaderMonth = loaderMonth;
        this.loaderYearly = loaderYearly;
        this.mainLayout = mainLayout;
        this.monthlyHeadingTv = monthlyHeadingTv;
        this.monthlyPriceTv = monthlyPriceTv;
        this.packageMonthly = packageMonthly;
        this.packageYearly = packageYearly;
        this.popularTag = popularTag;
        this.premiumImageID = premiumImageID;
        this.privacyTextId = privacyTextId;
        this.selectImg1 = selectImg1;
        this.selectImg2 = selectImg2;
        this.subscriptionTextId = subscriptionTextId;
        this.termsTextId = termsTextId;
        this.view1 = view1;
        this.view2 = view2;
        this.yearlyHeadingTv = yearlyHeadingTv;
        this.yearlyPriceTv = yearlyPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }
}
