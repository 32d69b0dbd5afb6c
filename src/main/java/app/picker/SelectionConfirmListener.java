/*
 * Click handler for PickerDialogFragment buttons, picked by listenerKind: kind 0 closes the
 * dialog, and any other kind confirms the selection. Confirming hands the dialog's selectedMedia
 * list to its onPhotosPicked callback only when at least two items are chosen; otherwise a toast
 * is shown and the dialog stays open.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;

public final class SelectionConfirmListener implements View.OnClickListener {
    public final int listenerKind;
    public final PickerDialogFragment dialog;

    public SelectionConfirmListener(PickerDialogFragment target, int listenerKind) {
        this.listenerKind = listenerKind;
        this.dialog = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerKind) {
            case 0: {
                final PickerDialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                final PickerDialogFragment dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                ArrayList arg = dialog2.selectedMedia;
                // The count decides the branch: 3 items dismiss the dialog and pass the list on, 1
                // item shows the "at least 2" message, and 0 shows the generic prompt. The dialog
                // is dismissed before the callback runs, and the list is passed as is.
                if (arg.size() > 1) {
                    dialog2.dismissAllowingStateLoss();
                    dialog2.onPhotosPicked.invoke(arg);
                } else if (arg.size() > 0) {
                    Context context = dialog2.getContext();
                    // The context is null when the dialog is no longer attached, and then no toast
                    // is shown.
                    if (context != null) {
                        String string = dialog2.getString(R.string.please_select_at_least_2_images);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(context, 0, string);
                    }
                } else {
                    Context context2 = dialog2.getContext();
                    if (context2 != null) {
                        String string2 = dialog2.getString(R.string.please_select_images_to_continue);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtils.showToast(context2, 0, string2);
                    }
                }
                return;
            }
        }
    }
}
