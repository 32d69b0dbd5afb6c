/*
 * Holds typed references to the views of a native ad card so callers avoid repeated lookups. bind
 * searches the given root for each required id in a fixed order. It stops at the first id that is
 * absent and throws a NullPointerException naming that id's resource name. Only when every id is
 * found does it build the binding. The shimmer placeholder is found as a plain View and wrapped in
 * a nested BannerBinding before it is stored, and getRoot returns the root that bind was given,
 * cast to LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.common.ViewBinders;
import androidx.viewbinding.ViewBinding;

public final class AdLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final MaterialButton btnCallAction;

    @NonNull
    public final NativeAdView nativeRoot;

    /**
     * Nested binding for the placeholder; PreviewActionRunnable hides its constraint root when no
     * ad will be shown.
     */
    @NonNull
    public final BannerBinding shimmerLayout;

    @NonNull
    public final TextView txtAdDescription;

    @NonNull
    public final TextView txtAdTitle;

    public AdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon,
            @NonNull LinearLayout adLayout, @NonNull MaterialButton btnCallAction,
            @NonNull NativeAdView nativeRoot, @NonNull BannerBinding shimmerLayout,
            @NonNull TextView txtAdDescription, @NonNull TextView txtAdTitle) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adLayout = adLayout;
        this.btnCallAction = btnCallAction;
        this.nativeRoot = nativeRoot;
        this.shimmerLayout = shimmerLayout;
        this.txtAdDescription = txtAdDescription;
        this.txtAdTitle = txtAdTitle;
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {

        // id is updated before each lookup, so when the labeled block is left by break it still
        // holds the id that failed, and the exception message names exactly that view.
        int id;
        missingId: {
            id = R.id.adAppIcon;
            ImageView adAppIcon = ViewBinders.findDescendantView(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.adLayout;
            LinearLayout adLayout = ViewBinders.findDescendantView(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // adView, cardAppIcon and txtAd are looked up only to require them: a missing one
            // fails the bind like the stored views, but none of them is kept in a field.
            id = R.id.adView;
            ConstraintLayout adView = ViewBinders.findDescendantView(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnCallAction;
            MaterialButton btnCallAction = ViewBinders.findDescendantView(rootView, id);
            if (btnCallAction == null) {
                break missingId;
            }

            id = R.id.cardAppIcon;
            CardView cardAppIcon = ViewBinders.findDescendantView(rootView, id);
            if (cardAppIcon == null) {
                break missingId;
            }

            id = R.id.nativeRoot;
            NativeAdView nativeRoot = ViewBinders.findDescendantView(rootView, id);
            if (nativeRoot == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBinders.findDescendantView(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, so a later missing view
            // still throws before any binding is returned.
            BannerBinding binding_shimmerLayout = BannerBinding.bindShimmer(shimmerLayout);

            id = R.id.txtAd;
            MaterialTextView txtAd = ViewBinders.findDescendantView(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            id = R.id.txtAdDescription;
            TextView txtAdDescription = ViewBinders.findDescendantView(rootView, id);
            if (txtAdDescription == null) {
                break missingId;
            }

            id = R.id.txtAdTitle;
            TextView txtAdTitle = ViewBinders.findDescendantView(rootView, id);
            if (txtAdTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout; that check happens only after every id lookup has succeeded.
            return new AdLayoutBinding((LinearLayout) rootView, adAppIcon,
                    adLayout, btnCallAction, nativeRoot, binding_shimmerLayout, txtAdDescription,
                    txtAdTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
