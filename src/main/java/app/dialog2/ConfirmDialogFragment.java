/*
 * Yes-or-no confirmation dialog whose title, message, button label and answer callback live in
 * static fields shared by every instance. The factory methods set those fields before creating the
 * fragment, onCreateDialog reads them when the dialog is built, and DialogClickListener passes
 * true or false to onResult.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogFragment extends DialogFragment {
    public static String title = "";
    public static String message = "";
    /**
     * newDialog does not reset this, so once newConfirmDialog has run, later dialogs from
     * newDialog or newInstance also show the confirm label.
     */
    public static int confirmLabelRes = R.string.done;
    public static Function1 onResult;

    /** Sets the shared title, message and answer callback, then gives a new dialog. */
    public static ConfirmDialogFragment newDialog(String title, String message, Function1 onResult) {
        ConfirmDialogFragment.title = title;
        ConfirmDialogFragment.message = message;
        ConfirmDialogFragment.onResult = onResult;
        return new ConfirmDialogFragment();
    }

    public static ConfirmDialogFragment newInstance(String title, String message, Function1 onResult) {
        return newDialog(title, message, onResult);
    }

    /** As newDialog, with the confirm label on the positive button. */
    public static ConfirmDialogFragment newConfirmDialog(String title, String message, Function1 onResult) {
        confirmLabelRes = R.string.confirm;
        return newDialog(title, message, onResult);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The fields are read here, at build time, so a dialog rebuilt after another factory call
        // shows the newer text.
        MaterialAlertDialogBuilder createProgressHelper = GalleryUtils.createProgressHelper(this).setTitle(title);
        // dialog message
        createProgressHelper.setMessage(message);
        return createProgressHelper.setPositiveButton(confirmLabelRes, new DialogClickListener(this, 0)).setNegativeButton(R.string.cancel, new DialogClickListener(this, 1)).create();
    }
}
