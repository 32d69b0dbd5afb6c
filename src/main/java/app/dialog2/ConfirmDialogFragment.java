package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import dialog.AlertDialogBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Content comes from static fields. They must be set before the dialog is shown, and they stay in
 * effect for later instances until changed.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    public static String title = "";
    public static String message = "";
    public static int confirmLabelRes = R.string.done;
    public static Function1 onResult;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder createProgressHelper = GalleryUtils.createProgressHelper(this).setTitle(title);
        // dialog message
        createProgressHelper.a.f = message;
        return createProgressHelper.setPositiveButton(confirmLabelRes, new DialogClickListener(this, 0)).setNegativeButton(R.string.cancel, new DialogClickListener(this, 1)).create();
    }
}
