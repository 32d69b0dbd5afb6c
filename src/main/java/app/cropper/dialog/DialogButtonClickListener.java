/*
 * One click listener shared by two dialog buttons and chosen by action: 0 dismisses the dialog,
 * and any other value launches CropImageCoroutine for the dialog with the IO dispatcher passed in.
 */
package app.cropper.dialog;

import android.view.View;

public final /* synthetic */ class DialogButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ InstagramCropDialog dialog;

    public /* synthetic */ DialogButtonClickListener(InstagramCropDialog instagramCropDialog, int i) {
        this.action = i;
        this.dialog = instagramCropDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InstagramCropDialog instagramCropDialog = this.dialog;
        switch (i) {
            case 0:
                instagramCropDialog.dismiss();
                return;
            default:
                // Every nonzero action lands here, not only 1; the coroutine is built with a null
                // completion.
                com.bumptech.glide.d_2.h0(com.bumptech.glide.d_2.X(instagramCropDialog), kotlinx.coroutines.Dispatchers.getIO(), 0, new CropImageCoroutine(instagramCropDialog, null), 2);
                return;
        }
    }
}
