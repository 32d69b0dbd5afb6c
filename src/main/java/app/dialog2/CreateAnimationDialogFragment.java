/*
 * Blocking dialog with a progress bar, a title and a cancel button. onCreateDialog checks that all
 * three views exist, wires only the cancel button and uses the inflated root as the dialog
 * content. A missing view ends in a NullPointerException that names its resource.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.collect.DispatchLambda2;
import app.common.GalleryUtils;
import app.util4.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

public final class CreateAnimationDialogFragment extends DialogFragment {
    public static CreateAnimationDialogFragment instance;
    public Function0 onCancel;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_layout_create_animation, null, false);
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.edtAlbum;
            // The progress bar and the title are only checked for presence and not kept; nothing
            // in this class updates them after inflation.
            if (((ProgressBar) GalleryUtils.findDescendantView(inflate, R.id.edtAlbum)) != null) {
                i = R.id.tvTitle;
                if (((MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.tvTitle)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Only the cancel button gets a click action, a DispatchLambda2 bound to this
                    // fragment.
                    AppUtils.setOnClickAction(materialButton, new DispatchLambda2(this, 15));
                    MaterialAlertDialogBuilder createProgressHelper = GalleryUtils.createProgressHelper(this);
                    // not cancelable
                    createProgressHelper.setCancelable(false);
                    return createProgressHelper.setView(constraintLayout).create();
                }
            }
        }
        // Reached only when a lookup above returned null; i then holds that view's ID, which is
        // turned into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
