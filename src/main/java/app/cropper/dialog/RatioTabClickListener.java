/*
 * Handles taps on the crop dialog's three tabs, chosen by tab: 0 is fixed ratio, 1 is background,
 * and any other value is padding. Each case passes its own panel (fixedRatioList, rvBackground or
 * instagramPadding) to D0 and the other two panels to d0, then colours its own tab label with
 * ratioTabTextColorSelected and the other two labels with ratioTabTextColor. The cases share
 * nothing but the captured binding and dialog, so tapping the same tab twice just repeats the same
 * view calls and leaves the same end state.
 */
package app.cropper.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.InstagramDialogBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final /* synthetic */ class RatioTabClickListener implements View.OnClickListener {
    public final /* synthetic */ int tab;
    public final /* synthetic */ InstagramDialogBinding binding;
    public final /* synthetic */ InstagramCropDialog dialog;

    public /* synthetic */ RatioTabClickListener(InstagramDialogBinding binding, InstagramCropDialog dialog, int i) {
        this.tab = i;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tab;
        Fragment dialog = this.dialog;
        InstagramDialogBinding binding = this.binding;
        switch (i) {
            case 0:
                // These checks throw at once if either captured reference is null, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RecyclerView fixedRatioList = binding.fixedRatioList;
                Intrinsics.checkNotNullExpressionValue(fixedRatioList, "fixedRatioList");
                com.bumptech.glide.d_2.D0(fixedRatioList);
                RecyclerView rvBackground = binding.rvBackground;
                Intrinsics.checkNotNullExpressionValue(rvBackground, "rvBackground");
                com.bumptech.glide.d_2.d0(rvBackground);
                LinearLayout instagramPadding = binding.instagramPadding;
                Intrinsics.checkNotNullExpressionValue(instagramPadding, "instagramPadding");
                com.bumptech.glide.d_2.d0(instagramPadding);
                // Colours come from the dialog's resources, and Fragment.getResources throws when
                // the fragment has no context, so a tap must arrive while the dialog is attached.
                int color = dialog.getResources().getColor(R.color.ratioTabTextColorSelected);
                binding.fixedRatioTab.setTextColor(color);
                int color2 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.backgroundTab.setTextColor(color2);
                int color3 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.paddingTab.setTextColor(color3);
                return;
            // Background tab: rvBackground is the single panel sent to D0 here, and backgroundTab
            // gets the selected colour.
            case 1:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RecyclerView fixedRatioList2 = binding.fixedRatioList;
                Intrinsics.checkNotNullExpressionValue(fixedRatioList2, "fixedRatioList");
                com.bumptech.glide.d_2.d0(fixedRatioList2);
                RecyclerView rvBackground2 = binding.rvBackground;
                Intrinsics.checkNotNullExpressionValue(rvBackground2, "rvBackground");
                com.bumptech.glide.d_2.D0(rvBackground2);
                LinearLayout instagramPadding2 = binding.instagramPadding;
                Intrinsics.checkNotNullExpressionValue(instagramPadding2, "instagramPadding");
                com.bumptech.glide.d_2.d0(instagramPadding2);
                // The labels are coloured in a different order than in case 0, but the end state
                // is the same shape: one selected label, two plain ones.
                int color4 = dialog.getResources().getColor(R.color.ratioTabTextColorSelected);
                binding.backgroundTab.setTextColor(color4);
                int color5 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.fixedRatioTab.setTextColor(color5);
                int color6 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.paddingTab.setTextColor(color6);
                return;
            // Padding tab: every tab value other than 0 and 1 ends here, including negative or
            // larger ones, so an unexpected index still selects padding.
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // In this case the padding panel is handled before the two lists; the order
                // differs from the other cases but the end state follows the same pattern.
                LinearLayout instagramPadding3 = binding.instagramPadding;
                Intrinsics.checkNotNullExpressionValue(instagramPadding3, "instagramPadding");
                com.bumptech.glide.d_2.D0(instagramPadding3);
                RecyclerView fixedRatioList3 = binding.fixedRatioList;
                Intrinsics.checkNotNullExpressionValue(fixedRatioList3, "fixedRatioList");
                com.bumptech.glide.d_2.d0(fixedRatioList3);
                RecyclerView rvBackground3 = binding.rvBackground;
                Intrinsics.checkNotNullExpressionValue(rvBackground3, "rvBackground");
                com.bumptech.glide.d_2.d0(rvBackground3);
                int color7 = dialog.getResources().getColor(R.color.ratioTabTextColorSelected);
                binding.paddingTab.setTextColor(color7);
                int color8 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.backgroundTab.setTextColor(color8);
                int color9 = dialog.getResources().getColor(R.color.ratioTabTextColor);
                binding.fixedRatioTab.setTextColor(color9);
                return;
        }
    }
}
