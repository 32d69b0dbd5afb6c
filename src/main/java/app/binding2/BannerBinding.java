/*
 * Holds two views and a nested object for the banner, shimmer and tool layouts. bindBanner finds
 * the banner container, banner layout and shimmer layout under a LinearLayoutCompat root. It then
 * passes the shimmer layout to bindShimmer and keeps that nested BannerBinding in shimmerView,
 * giving kind 3. bindShimmer (kind 4) and bindTool (kind 5) each expect a ConstraintLayout root
 * and store that root in shimmerView as well. getRoot maps kinds 0 and 3 to getLinearRoot and the
 * rest to getConstraintRoot.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;
import app.views.ViewContext;

public final class BannerBinding implements ViewContext {

    // Tells which of the layouts sharing this class was bound.
    public final int viewKind;

    public final ViewGroup rootView;

    public final View firstView;

    public final View secondView;

    /**
     * Typed Object because it carries either a nested BannerBinding or a root layout, depending on
     * which bind method built the instance.
     */
    public final Object shimmerView;

    public BannerBinding(final ViewGroup rootView, final View firstView,
                         final View secondView, final Object shimmerView, final int kind) {
        viewKind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.shimmerView = shimmerView;
    }

    public static BannerBinding bindBanner(@NonNull final View rootView) {
        // A missing id throws NullPointerException with the full resource name, so a layout
        // lacking one of these views fails at bind time and not on first use.
        final FrameLayout bannerContainer = (FrameLayout) GalleryUtils.findDescendantView(rootView,
            R.id.bannerContainer);

        if (bannerContainer == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.bannerContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final LinearLayoutCompat bannerLayout = (LinearLayoutCompat) GalleryUtils.findDescendantView(
            rootView, R.id.bannerLayout);

        if (bannerLayout == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.bannerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final View shimmerLayout = GalleryUtils.findDescendantView(rootView, R.id.shimmerLayout);

        if (shimmerLayout == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.shimmerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The shimmer subtree is bound only after all three lookups succeed. bindShimmer runs its
        // own checks on that subtree and can throw the same exception for the shimmer ids.
        final BannerBinding shimmerBinding = bindShimmer(shimmerLayout);
        // The cast requires the banner root to be a LinearLayoutCompat; any other root type throws
        // ClassCastException here, and kind 3 later makes getRoot use the same cast.
        return new BannerBinding((LinearLayoutCompat) rootView, bannerContainer, bannerLayout,
            shimmerBinding, 3);
    }

    public static BannerBinding bindShimmer(@NonNull final View rootView) {
        final View shimmerAction = GalleryUtils.findDescendantView(rootView,
            R.id.shimmer_bannerAction);

        if (shimmerAction == null) {
            final String missingId = rootView.getResources()
                .getResourceName(R.id.shimmer_bannerAction);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final View shimmerIcon = GalleryUtils.findDescendantView(rootView, R.id.shimmer_bannerIcon);

        if (shimmerIcon == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.shimmer_bannerIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // The root is passed twice, as rootView and as shimmerView, so shimmerView on a kind 4
        // binding is the same ConstraintLayout that getRoot returns.
        return new BannerBinding(rootLayout, shimmerAction, shimmerIcon, rootLayout, 4);
    }

    public static BannerBinding bindTool(@NonNull final View rootView) {
        final ImageView toolIcon = (ImageView) GalleryUtils.findDescendantView(rootView,
            R.id.imgToolIcon);

        if (toolIcon == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imgToolIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final TextView toolText = (TextView) GalleryUtils.findDescendantView(rootView, R.id.txtTool);

        if (toolText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.txtTool);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Follows the bindShimmer pattern: firstView is the icon, secondView the text, and
        // shimmerView the root itself, with kind 5.
        return new BannerBinding(rootLayout, toolIcon, toolText, rootLayout, 5);
    }

    /**
     * Kinds 0 and 3 cast rootView to LinearLayoutCompat. Any other kind reaches the default branch
     * and is cast the same way.
     */
    public LinearLayoutCompat getLinearRoot() {
        switch (viewKind) {
            default:
            case 0: return (LinearLayoutCompat) rootView;
            case 3: return (LinearLayoutCompat) rootView;
        }
    }

    public ConstraintLayout getConstraintRoot() {
        switch (viewKind) {
            default:
            case 1: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 4: return (ConstraintLayout) rootView;
            case 5: return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Unknown kinds take the default branch shared with 5 and are returned through
        // getConstraintRoot.
        switch (viewKind) {
            case 0: return getLinearRoot();
            case 1: return getConstraintRoot();
            case 2: return getConstraintRoot();
            case 3: return getLinearRoot();
            case 4: return getConstraintRoot();
            default:
            case 5: return getConstraintRoot();
        }
    }
}
