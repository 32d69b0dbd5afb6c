/*
 * Builds and shows the exit bottom sheet. It inflates the native exit layout, checks that every
 * required child exists and binds the fragment's loaded native ad into the NativeAdView root. It
 * then puts that view into a BottomSheetDialog and shows it. The sheet is kept in the static
 * DateFormatter.dialog field, replacing whatever was stored there before. The fragment's nativeAd
 * must already hold an ad, as HomeAdCallback kind 1 stores it. Asset views are registered before
 * setNativeAd, and the dialog is fully configured before show.
 */
package app.home2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.GalleryUtils
import format.DateFormatter
import app.dialog.BottomSheetShowListener
import app.player.settings.ExitClickListener
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda

// Builds the exit sheet around the loaded native ad and shows it.
class ExitDialogCallback(val fragment: HomeFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        // The argument must be an Activity; it becomes the dialog's context.
        argument as Activity

        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        val layoutInflater = LayoutInflater.from(fragment.requireContext())
        val exitDialogID = R.layout.layout_native_exit
        // The layout is inflated with no parent, so its root gets no layout params from a parent;
        // the dialog supplies them when it takes the view.
        val exitDialog = layoutInflater.inflate(exitDialogID, null, false)


        val adAttributionViewID = R.id.Ad_attribute
        // Every required child is looked up the same way. A missing id throws NullPointerException
        // naming the resource through getResourceName, so a layout that lacks one fails here
        // before anything is shown.
        val adAttributionView = GalleryUtils.findChildViewById(exitDialog, adAttributionViewID) as View?
        if (adAttributionView == null) {
            val missingId = exitDialog.resources.getResourceName(adAttributionViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val adAppIconViewID = R.id.ad_app_icon
        val adAppIconView = GalleryUtils.findChildViewById(exitDialog, adAppIconViewID) as ImageView?
        if (adAppIconView == null) {
            val missingId = exitDialog.resources.getResourceName(adAppIconViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val adBodyViewID = R.id.ad_body
        val adBodyView = GalleryUtils.findChildViewById(exitDialog, adBodyViewID) as TextView?
        if (adBodyView == null) {
            val missingId = exitDialog.resources.getResourceName(adBodyViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val adCallToActionViewID = R.id.ad_call_to_action
        val adCallToActionView = GalleryUtils.findChildViewById(exitDialog, adCallToActionViewID) as MaterialButton?
        if (adCallToActionView == null) {
            val missingId = exitDialog.resources.getResourceName(adCallToActionViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val adHeadlineViewID = R.id.ad_headline
        val adHeadlineView = GalleryUtils.findChildViewById(exitDialog, adHeadlineViewID) as TextView?
        if (adHeadlineView == null) {
            val missingId = exitDialog.resources.getResourceName(adHeadlineViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val adMediaViewID = R.id.ad_media
        val adMediaView = GalleryUtils.findChildViewById(exitDialog, adMediaViewID) as MediaView?
        if (adMediaView == null) {
            val missingId = exitDialog.resources.getResourceName(adMediaViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val cardIconViewID = R.id.cardIcon
        val cardIconView = GalleryUtils.findChildViewById(exitDialog, cardIconViewID) as CardView?
        if (cardIconView == null) {
            val missingId = exitDialog.resources.getResourceName(cardIconViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val constraintHeaderViewID = R.id.constraintHeader
        val constraintHeaderView = GalleryUtils.findChildViewById(exitDialog, constraintHeaderViewID) as ConstraintLayout?
        if (constraintHeaderView == null) {
            val missingId = exitDialog.resources.getResourceName(constraintHeaderViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val exitButtonViewID = R.id.exitButton
        val exitButtonView = GalleryUtils.findChildViewById(exitDialog, exitButtonViewID) as MaterialButton?
        if (exitButtonView == null) {
            val missingId = exitDialog.resources.getResourceName(exitButtonViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }


        val nativeAdViewID = R.id.viewExitAd
        val nativeAdView = GalleryUtils.findChildViewById(exitDialog, nativeAdViewID) as ConstraintLayout?
        if (nativeAdView == null) {
            val missingId = exitDialog.resources.getResourceName(nativeAdViewID)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The layout's root must be a NativeAdView, or this throws ClassCastException.
        val nativeAdViewObj = exitDialog as NativeAdView
        // Registering each asset view lets the ads SDK tie clicks and impressions to that view.
        nativeAdViewObj.headlineView = adHeadlineView as View?
        nativeAdViewObj.bodyView = adBodyView as View?
        nativeAdViewObj.iconView = adAppIconView as View?
        nativeAdViewObj.callToActionView = adCallToActionView as View?
        nativeAdViewObj.mediaView = adMediaView

        // Each asset follows the same rule: a null field hides its view, and a present one shows
        // the view and fills it.
        if (fragment.nativeAd?.headline == null) {
            adHeadlineView.visibility = View.GONE
        } else {
            adHeadlineView.visibility = View.VISIBLE
            adHeadlineView.text = fragment.nativeAd?.headline
        }
        if (fragment.nativeAd?.body == null) {
            adBodyView.visibility = View.GONE
        } else {
            adBodyView.visibility = View.VISIBLE
            adBodyView.text = fragment.nativeAd?.body
        }
        // The icon's drawable is set directly; when icon is present but has no drawable, the view
        // stays visible and empty.
        if (fragment.nativeAd?.icon == null) {
            adAppIconView.visibility = View.GONE
        } else {
            adAppIconView.visibility = View.VISIBLE
            adAppIconView.setImageDrawable(fragment.nativeAd?.icon?.drawable)
        }
        if (fragment.nativeAd?.callToAction == null) {
            // This is the same button registered as callToActionView above, reached through the ad
            // view.
            nativeAdViewObj.callToActionView?.visibility = View.GONE
        } else {
            nativeAdViewObj.callToActionView?.visibility = View.VISIBLE
            adCallToActionView.text = fragment.nativeAd?.callToAction
        }

        // The !! throws NullPointerException when no ad has been stored. setNativeAd comes after
        // every asset view is registered, so the SDK sees the complete set.
        nativeAdViewObj.setNativeAd(fragment.nativeAd!!)
        exitDialog.visibility = View.VISIBLE

        exitButtonView.setOnClickListener(ExitClickListener(fragment, 9))

        // This ensures an instance exists, because the check before show returns early without
        // one.
        if (DateFormatter.instance == null) {
            DateFormatter.instance = DateFormatter()
        }

        // The sheet uses the activity as its context and the SheetDialog style.
        DateFormatter.dialog = BottomSheetDialog(argument, R.style.SheetDialog)
        // requestWindowFeature has to come before setContentView, since window features cannot be
        // requested once content is added.
        DateFormatter.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DateFormatter.dialog?.setContentView(exitDialog)
        // A cancelable sheet closes on back press or a tap outside it.
        DateFormatter.dialog?.setCancelable(true)
        DateFormatter.dialog?.setOnShowListener(BottomSheetShowListener())

        if (DateFormatter.instance == null) {
            return
        }

        // show is skipped when a dialog is already showing, so the same dialog is never shown
        // twice.
        if (DateFormatter.dialog == null || DateFormatter.dialog!!.isShowing) {
            return
        }
        DateFormatter.dialog?.show()
    }
}
