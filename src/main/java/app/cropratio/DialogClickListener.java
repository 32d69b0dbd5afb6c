/*
 * Click handler for the crop dialog's controls, chosen by action: 0 closes the dialog, and any
 * other value returns the crop view to free mode and clears the highlighted ratio.
 */
package app.cropratio;

import android.view.View;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;

import app.binding2.PreviewMoreBinding;
import app.crop.CropMode;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final CropDialogFragment dialog;

    public DialogClickListener(CropDialogFragment cropDialogFragment, int i) {
        this.action = i;
        this.dialog = cropDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CropDialogFragment dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismissAllowingStateLoss();
                return;
            default:
                PreviewMoreBinding binding = dialog.binding;
                if (binding != null) {
                    CropImageView cropImageView = (CropImageView) binding.fifthView;
                    if (cropImageView != null) {
                        cropImageView.setCropMode(CropMode.FREE);
                    }
                }
                // Reading the lazy value creates the adapter if needed; -1 matches no row, and
                // notifyDataSetChanged rebinds every row so the old highlight is redrawn
                // unselected, while selectedRatio keeps its last value.
                RatioAdapter ratioAdapter = (RatioAdapter) dialog.adapter.getValue();
                ratioAdapter.selectedPosition = -1;
                ratioAdapter.notifyDataSetChanged();
                return;
        }
    }
}
