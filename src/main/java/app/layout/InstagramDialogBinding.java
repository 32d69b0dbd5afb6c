/*
 * Holds the insta-fit dialog's views as final fields: seventeen come from constructor arguments
 * and four more are second names for four of those same objects. Nothing is looked up or created
 * here; getRoot returns root to satisfy ViewContext, and getCropFrame hands out the photo.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewContext;

/**
 * The insta-fit dialog (dialog_insta). InstagramCropDialog looks the views up itself and hands
 * them in. The three tab labels are also kept under their tab names: ratio is fixedRatioTab,
 * background is backgroundTab and border is paddingTab.
 */
public final class InstagramDialogBinding implements ViewContext {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView background;
    @NonNull
    public final ImageView blurView;
    @NonNull
    public final TextView border;
    /**
     * fixedRatioList, rvBackground and rvColors are three separate RecyclerViews; only their names
     * tell them apart, so the constructor's argument order decides which list is which.
     */
    @NonNull
    public final RecyclerView fixedRatioList;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final LinearLayout instagramPadding;
    @NonNull
    public final ImageView instagramPhoto;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout loadingView;
    @NonNull
    public final SeekBar paddingInsta;
    @NonNull
    public final TextView ratio;
    @NonNull
    public final ConstraintLayout ratioLayout;
    @NonNull
    public final RecyclerView rvBackground;
    @NonNull
    public final RecyclerView rvColors;
    /**
     * Also held as backgroundView, so both names refer to one frame and a change made through
     * either shows in the other.
     */
    @NonNull
    public final FrameLayout wrapInstagram;
    // The frame the chosen background colour goes on.
    @NonNull
    public final FrameLayout backgroundView;
    @NonNull
    public final TextView fixedRatioTab;
    @NonNull
    public final TextView backgroundTab;
    @NonNull
    public final TextView paddingTab;

    /**
     * Takes seventeen views; the four alias fields get no argument of their own and are filled
     * from wrapInstagram, ratio, background and border, so a caller cannot pass them separately.
     */
    public InstagramDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView background,
            @NonNull ImageView blurView, @NonNull TextView border, @NonNull RecyclerView fixedRatioList,
            @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull LinearLayout instagramPadding,
            @NonNull ImageView instagramPhoto, @NonNull View lineView, @NonNull RelativeLayout loadingView,
            @NonNull SeekBar paddingInsta, @NonNull TextView ratio, @NonNull ConstraintLayout ratioLayout,
            @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvColors,
            @NonNull FrameLayout wrapInstagram) {
        this.root = root;
        this.background = background;
        this.blurView = blurView;
        this.border = border;
        this.fixedRatioList = fixedRatioList;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.instagramPadding = instagramPadding;
        this.instagramPhoto = instagramPhoto;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.paddingInsta = paddingInsta;
        this.ratio = ratio;
        this.ratioLayout = ratioLayout;
        this.rvBackground = rvBackground;
        this.rvColors = rvColors;
        this.wrapInstagram = wrapInstagram;
        // Assigned after wrapInstagram from that same argument, so the photo frame and the
        // background frame are one FrameLayout.
        this.backgroundView = wrapInstagram;
        // The tabs are the label TextViews themselves, not copies: styling fixedRatioTab,
        // backgroundTab or paddingTab restyles ratio, background or border.
        this.fixedRatioTab = ratio;
        this.backgroundTab = background;
        this.paddingTab = border;
    }

    /** The photo inside wrapInstagram, whose margins the padding slider sets. */
    @NonNull
    public ImageView getCropFrame() {
        // Same object as the instagramPhoto field; nothing is wrapped or recomputed.
        return instagramPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
