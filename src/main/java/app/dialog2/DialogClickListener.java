/*
 * Button handler for ConfirmDialogFragment: it hands a DialogDismisser to
 * GalleryUtils.runIfActivityAdded and then passes true for the positive button or false for the
 * negative one to the shared static onResult.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.common.GalleryUtils;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0: positive button, 1: negative button
    public final int which;
    public final ConfirmDialogFragment dialog;

    public DialogClickListener(ConfirmDialogFragment dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0:
                GalleryUtils.runIfActivityAdded(this.dialog, new DialogDismisser(this.dialog, 0));
                // onResult is read at click time, so it is the callback from the latest factory
                // call, and with none set no answer is sent.
                Function1 onResult = ConfirmDialogFragment.onResult;
                if (onResult != null) {
                    onResult.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                GalleryUtils.runIfActivityAdded(this.dialog, new DialogDismisser(this.dialog, 1));
                Function1 onCancelResult = ConfirmDialogFragment.onResult;
                if (onCancelResult != null) {
                    onCancelResult.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
