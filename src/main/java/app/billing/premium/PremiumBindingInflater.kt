/*
 * Builds a FragmentPremiumBinding from the fragment_premium layout by inflating it and then
 * fetching each child the binding needs by ID, in a fixed order. The binding is built only after
 * every fetch has succeeded. The object is itself a function of inflater, parent and attach flag,
 * so it can be passed wherever such a factory is expected. A null from any fetch ends the sequence
 * early and becomes a NullPointerException that names the resource.
 */
package app.billing.premium

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.FragmentPremiumBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.common.i1_2

object PremiumBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): FragmentPremiumBinding {
        // With attachToRoot false, inflate returns the inflated layout itself rather than the
        // parent, so view is the layout's root and attaching is done by hand below. The parent is
        // still passed so that layout params are resolved against it.
        val view = inflater.inflate(R.layout.fragment_premium, root, false)
        // When attachToParent is true, root must be non-null, or the !! throws before any child is
        // checked.
        if (attachToParent) root!!.addView(view)

        // Each required child is looked up in turn; the first missing one is reported by its ID
        var id = R.id.accessText
        // Every fetch is followed by return@run on null, which leaves this block with id still
        // holding the ID that failed. Reaching the end returns the binding from invoke itself, so
        // the code after the block runs only on failure.
        run {
            i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.bg_progress
            val bgProgress = i1_2.C<FrameLayout>(view, id) ?: return@run
            id = R.id.bottom_actions
            i1_2.C<ConstraintLayout>(view, id) ?: return@run
            id = R.id.cancelAnytime
            i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.closePremium
            val closePremium = i1_2.C<ImageView>(view, id) ?: return@run
            id = R.id.continueButtonID
            val continueButton = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.loaderMonth
            val loaderMonth = i1_2.C<CircularProgressIndicator>(view, id) ?: return@run
            id = R.id.loaderYearly
            val loaderYearly = i1_2.C<CircularProgressIndicator>(view, id) ?: return@run
            // The inflated root is cast to ConstraintLayout; a layout with a different root type
            // throws ClassCastException here instead of the missing-view error.
            val rootLayout = view as ConstraintLayout
            id = R.id.monthlyHeadingTv
            val monthlyHeading = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.monthlyPriceTv
            val monthlyPrice = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.packageMonthly
            val packageMonthly = i1_2.C<ConstraintLayout>(view, id) ?: return@run
            id = R.id.packageYearly
            val packageYearly = i1_2.C<ConstraintLayout>(view, id) ?: return@run
            id = R.id.popularTag
            val popularTag = i1_2.C<AppCompatTextView>(view, id) ?: return@run
            id = R.id.premium_description
            i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.premiumImageID
            val premiumImage = i1_2.C<ImageView>(view, id) ?: return@run
            id = R.id.premiumText
            i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.privacyTextId
            val privacyText = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.select_img_1
            val selectImage1 = i1_2.C<ImageView>(view, id) ?: return@run
            id = R.id.select_img_2
            val selectImage2 = i1_2.C<ImageView>(view, id) ?: return@run
            id = R.id.subscriptionTextId
            val subscriptionText = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.termsTextId
            val termsText = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.title_select_plan
            i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.view1
            val view1 = i1_2.C<View>(view, id) ?: return@run
            id = R.id.view2
            val view2 = i1_2.C<View>(view, id) ?: return@run
            id = R.id.yearlyHeadingTv
            val yearlyHeading = i1_2.C<TextView>(view, id) ?: return@run
            id = R.id.yearlyPriceTv
            val yearlyPrice = i1_2.C<TextView>(view, id) ?: return@run
            // The arguments must follow the FragmentPremiumBinding constructor order; rootLayout
            // fills both the first and the seventh position.
            return FragmentPremiumBinding(
                rootLayout, bgProgress, closePremium, continueButton,
                loaderMonth, loaderYearly, rootLayout, monthlyHeading,
                monthlyPrice, packageMonthly, packageYearly, popularTag, premiumImage,
                privacyText, selectImage1, selectImage2, subscriptionText, termsText,
                view1, view2, yearlyHeading, yearlyPrice
            )
        }
        // getResourceName turns the int ID into its full resource name, so a missing popularTag is
        // reported by name rather than by number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
