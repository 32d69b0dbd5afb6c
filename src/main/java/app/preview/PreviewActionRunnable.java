/*
 * Bundles several UI actions of the preview fragment into one Runnable, chosen by kind, so callers
 * can post them to the UI thread. ShareResultCallback posts kinds 0 and 1 after a delete, and
 * LoadNativeAdCoroutine posts kind 2 when no ad will be loaded. Kind 0 and the default both defer
 * to PreviewActivityCallback with different kinds. Kind 1 shows a failed-to-delete toast, kind 3
 * fills the ad view, and kinds 2 and 4 hide the ad placeholder.
 */
package app.preview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding2.AdLayoutBinding;
import app.binding2.BannerBinding;
import app.binding2.ToolbarPagerBinding;
import app.common.ViewBinders;
import app.util4.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreviewActionRunnable implements Runnable {
    public final int kind;
    public final PreviewFragment fragment;

    public PreviewActionRunnable(PreviewFragment previewFragment, int i) {
        this.kind = i;
        this.fragment = previewFragment;
    }

    @Override
    public final void run() {
        // Read into locals once; each case returns on its own, so no case falls through to the
        // next.
        int i = this.kind;
        PreviewFragment previewFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                // The callback is handed to runIfActivityAdded instead of being run here, so
                // whether it runs depends on that helper's condition.
                ViewBinders.runIfActivityAdded(previewFragment, new PreviewActivityCallback(previewFragment, 1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                FragmentActivity activity = previewFragment.getActivity();
                // A detached fragment has no activity, so the toast is skipped instead of
                // throwing.
                if (activity != null) {
                    String string = previewFragment.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity, 0, string);
                    return;
                }
                return;
            case 2:
                // This case has no null-parameter check. A null binding ends the action quietly,
                // as does a missing side panel, placeholder binding or placeholder root at each
                // later step.
                ViewBinding viewBinding = previewFragment.binding;
                if (viewBinding != null) {
                    ToolbarPagerBinding toolbarPagerBinding = (ToolbarPagerBinding) viewBinding;
                    if (toolbarPagerBinding != null) {
                        // sidePanel holds the AdLayoutBinding, whose shimmerLayout is the
                        // placeholder found when that binding was bound.
                        AdLayoutBinding adLayoutBinding = toolbarPagerBinding.sidePanel;
                        if (adLayoutBinding == null) {
                            return;
                        }
                        BannerBinding bannerBinding = adLayoutBinding.shimmerLayout;
                        if (bannerBinding == null) {
                            return;
                        }
                        View constraintRoot = bannerBinding.getConstraintRoot();
                        if (constraintRoot != null) {
                            // The placeholder stops taking up space.
                            constraintRoot.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                NativeAd nativeAd = previewFragment.nativeAd;
                // Throws NullPointerException when no ad has been stored in the fragment, so this
                // kind must only be posted after nativeAd is set.
                Intrinsics.checkNotNull(nativeAd);
                previewFragment.populateNativeAd(nativeAd);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                // Same steps as kind 2, with an extra null check on the fragment itself first.
                ViewBinding viewBinding2 = previewFragment.binding;
                if (viewBinding2 != null) {
                    ToolbarPagerBinding toolbarPagerBinding2 = (ToolbarPagerBinding) viewBinding2;
                    if (toolbarPagerBinding2 != null) {
                        AdLayoutBinding adLayoutBinding2 = toolbarPagerBinding2.sidePanel;
                        if (adLayoutBinding2 == null) {
                            return;
                        }
                        BannerBinding bannerBinding2 = adLayoutBinding2.shimmerLayout;
                        if (bannerBinding2 == null) {
                            return;
                        }
                        View constraintRoot2 = bannerBinding2.getConstraintRoot();
                        if (constraintRoot2 != null) {
                            constraintRoot2.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                ViewBinders.runIfActivityAdded(previewFragment, new PreviewActivityCallback(previewFragment, 5));
                return;
        }
    }
}
